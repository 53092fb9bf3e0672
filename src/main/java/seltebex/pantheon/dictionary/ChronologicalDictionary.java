/*
 * A chronological dictionary. An item is created by name the first time any add method mentions
 * it, and that same item is shared afterwards, so calls may refer to items that do not exist yet.
 * Categories are trees kept by name in creation order, and the constructor makes two of them. Text
 * properties are stored on the items, while relations sit in one list and are filtered by label
 * when asked for.
 */
package seltebex.pantheon.dictionary;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import seltebex.dictionary2.TinyDictionaryCategoryTree;
import seltebex.dictionary2.TinyDictionaryItem;
import seltebex.dictionary2.TinyDictionaryRelationProperty;
import seltebex.dictionary2.TinyDictionaryRelationPropertyList;

/**
 * 年表の辞書. 項目は名前が初めて出たときに作られる.
 */
public class ChronologicalDictionary {

    /**
     * 人物の種類のカテゴリ.
     */
    public static final String PEOPLE_CATEGORY_NAME = "C:人物";

    /**
     * すべての期間と人物のカテゴリ.
     */
    public static final String PERIOD_CATEGORY_NAME = "C:期間";

    public static final String START_DATE = "開始";

    public static final String END_DATE = "終了";

    public static final String INSTANCE_OF = "種類";

    /**
     * Maps each name to its item. createItem is the only writer, so each name maps to exactly one
     * item.
     */
    private final Map _items = new HashMap();

    /**
     * 作った順のカテゴリ.
     */
    private final Map _categories = new LinkedHashMap();

    /**
     * Every relation of every label, in the order added.
     */
    private final TinyDictionaryRelationPropertyList _relations = new TinyDictionaryRelationPropertyList();

    public ChronologicalDictionary() {
        // The roots become ordinary named items, so a later call that mentions 人物 or 期間 gets this
        // same root object.
        addCategory(PEOPLE_CATEGORY_NAME, "人物");
        addCategory(PERIOD_CATEGORY_NAME, "期間");
    }

    public TinyDictionaryItem getItem(String name) {
        return (TinyDictionaryItem) _items.get(name);
    }

    private TinyDictionaryItem createItem(String name) {
        TinyDictionaryItem item = getItem(name);
        if (item == null) {
            item = new TinyDictionaryItem(name);
            _items.put(name, item);
        }
        return item;
    }

    public TinyDictionaryCategoryTree getCategory(String name) {
        return (TinyDictionaryCategoryTree) _categories.get(name);
    }

    public Set getCategoryNames() {
        // Returns the live key view, so it follows creation order and shows categories added
        // later.
        return _categories.keySet();
    }

    /**
     * 既にあるカテゴリはそのまま.
     */
    public void addCategory(String name, String rootName) {
        if (getCategory(name) == null) {
            // createItem runs only for a new category, so a repeated call does not even create the
            // root item.
            _categories.put(name, new TinyDictionaryCategoryTree(name, createItem(rootName)));
        }
    }

    /**
     * childをparentの下に置く. 木にないparentは先に根の下に置く.
     */
    public void addCategoryTree(String category, String parent, String child) {
        // The category must already exist. Otherwise tree is null and tree.contain throws
        // NullPointerException.
        TinyDictionaryCategoryTree tree = getCategory(category);
        TinyDictionaryItem parentItem = createItem(parent);
        // On an empty people tree, addCategoryTree(C:人物, 画家, 浮世絵師) first puts 画家 under the root,
        // then 浮世絵師 under 画家. A later call with parent 画家 reuses the node already placed.
        if (!tree.contain(parentItem)) {
            tree.addIntoRoot(parentItem);
        }
        tree.add(parentItem, createItem(child));
    }

    public void addItemInCategory(String item, String category) {
        getCategory(category).addIntoRoot(createItem(item));
    }

    public void addTextProperty(String item, String label, String text) {
        createItem(item).putText(label, text);
    }

    public void addRelationProperty(String item, String label, String target) {
        _relations.add(new TinyDictionaryRelationProperty(createItem(item), label, createItem(target)));
    }

    /**
     * labelの関係のすべて. 加えた順.
     */
    public TinyDictionaryRelationPropertyList getAllRelations(String label) {
        TinyDictionaryRelationPropertyList list = new TinyDictionaryRelationPropertyList();
        // Scans every relation on each call and returns a new list, so adding to the result leaves
        // the dictionary unchanged.
        for (int i = 0; i < _relations.size(); i++) {
            if (_relations.get(i).getLabel().equals(label)) {
                list.add(_relations.get(i));
            }
        }
        return list;
    }

}
