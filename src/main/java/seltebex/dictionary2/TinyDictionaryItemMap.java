/*
 * A set of dictionary items backed by a HashSet. Adding an item already present has no effect, and
 * membership compares by identity because the item class keeps Object's equality.
 */
package seltebex.dictionary2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 項目の集合.
 */
public class TinyDictionaryItemMap {

    private final Set _items = new HashSet();

    public void add(TinyDictionaryItem item) {
        _items.add(item);
    }

    public void addAll(Collection items) {
        _items.addAll(items);
    }

    public boolean contains(TinyDictionaryItem item) {
        return _items.contains(item);
    }

}
