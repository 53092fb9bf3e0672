/*
 * Relations kept in the order they were added and read by index. get throws
 * IndexOutOfBoundsException for an index outside 0 to size() - 1.
 */
package seltebex.dictionary2;

import java.util.ArrayList;
import java.util.List;

/**
 * 関係の並び.
 */
public class TinyDictionaryRelationPropertyList {

    private final List _properties = new ArrayList();

    public void add(TinyDictionaryRelationProperty property) {
        _properties.add(property);
    }

    public int size() {
        return _properties.size();
    }

    public TinyDictionaryRelationProperty get(int index) {
        return (TinyDictionaryRelationProperty) _properties.get(index);
    }

}
