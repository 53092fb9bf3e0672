/*
 * Puts items that belong to no category into a catch-all category. createCategorizeItems gathers
 * every category's root and descendants into an item map. createAnotherCategory then adds each
 * INSTANCE_OF relation target missing from that map to the catch-all category's root.
 */
package seltebex.pantheon.app.data;

import java.util.Iterator;

import seltebex.dictionary2.TinyDictionaryCategoryTree;
import seltebex.dictionary2.TinyDictionaryItem;
import seltebex.dictionary2.TinyDictionaryItemMap;
import seltebex.dictionary2.TinyDictionaryRelationProperty;
import seltebex.dictionary2.TinyDictionaryRelationPropertyList;
import seltebex.pantheon.dictionary.ChronologicalDictionary;

public class PantheonDictionaryUtility {

    private ChronologicalDictionary _dictionary;

    public static final String ANOTHER_CATEGORY_NAME = "C:その他未分類";

    public static final String ANOTHER_CATEGORY_ROOT_NAME = "その他未分類";

    public PantheonDictionaryUtility( ChronologicalDictionary dictionary ) {
        _dictionary = dictionary;
    }

    /**
     * Each uncategorized target is added to the map right after insertion, so a target referenced
     * by several INSTANCE_OF relations is placed only once.
     */
    public void createAnotherCategory() {
        TinyDictionaryRelationPropertyList list = _dictionary.getAllRelations(ChronologicalDictionary.INSTANCE_OF);
        _dictionary.addCategory(ANOTHER_CATEGORY_NAME, ANOTHER_CATEGORY_ROOT_NAME);
        TinyDictionaryCategoryTree category = _dictionary.getCategory(ANOTHER_CATEGORY_NAME);
        TinyDictionaryItemMap map = createCategorizeItems();
        for (int i = 0; i < list.size(); i++) {
            TinyDictionaryRelationProperty property = list.get(i);
            TinyDictionaryItem item = property.getTarget();
            if (!map.contains(item)) {
                category.addIntoRoot(item);
                map.add(item);
            }
        }
    }

    /**
     * For each category the descendants of the root are added first, then the root itself if not
     * already present, so roots count as categorized too.
     */
    public TinyDictionaryItemMap createCategorizeItems() {
        TinyDictionaryItemMap map = new TinyDictionaryItemMap();
        Iterator itr = _dictionary.getCategoryNames().iterator();
        while (itr.hasNext()) {
            TinyDictionaryCategoryTree category = _dictionary.getCategory((String) itr.next());
            map.addAll(category.getAllChildren(category.getRoot()));
            if (!map.contains(category.getRoot())) {
                map.add(category.getRoot());
            }
        }
        return map;
    }
}
