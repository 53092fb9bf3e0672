/*
 * A named tree of dictionary items. The root is fixed at construction, and each parent maps to its
 * own list of children in the order they were added. add links a child under a parent, getChildren
 * and getAllChildren read those links back, and contain walks the whole tree from the root.
 * CategoryItem pairs one item with the tree it was picked from.
 */
package seltebex.dictionary2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 1つの根の項目の下に項目を並べた、名前付きのカテゴリ.
 */
public class TinyDictionaryCategoryTree {

    private final String _name;

    private final TinyDictionaryItem _root;

    /**
     * 親の項目ごとの、加えた順の子のList.
     */
    private final Map _children = new HashMap();

    public TinyDictionaryCategoryTree(String name, TinyDictionaryItem root) {
        _name = name;
        _root = root;
    }

    public String getName() {
        return _name;
    }

    public TinyDictionaryItem getRoot() {
        return _root;
    }

    /**
     * 加えた順の子. 葉なら空.
     */
    public TinyDictionaryItem[] getChildren(TinyDictionaryItem item) {
        List list = (List) _children.get(item);
        if (list == null) {
            return new TinyDictionaryItem[0];
        }
        // Returns a new array on each call, so callers cannot change the stored list through it.
        return (TinyDictionaryItem[]) list.toArray(new TinyDictionaryItem[list.size()]);
    }

    /**
     * 子孫のすべて.
     */
    public List getAllChildren(TinyDictionaryItem item) {
        // Pre-order: each child comes just before its own descendants. Root with A (holding A1)
        // and B gives [A, A1, B].
        List list = new ArrayList();
        TinyDictionaryItem[] children = getChildren(item);
        for (int i = 0; i < children.length; i++) {
            list.add(children[i]);
            list.addAll(getAllChildren(children[i]));
        }
        return list;
    }

    /**
     * parentの下にchildを加える. 既に子であれば何もしない.
     */
    public void add(TinyDictionaryItem parent, TinyDictionaryItem child) {
        List list = (List) _children.get(parent);
        // A parent's list is created lazily when its first child is added.
        if (list == null) {
            list = new ArrayList();
            _children.put(parent, list);
        }
        // Adding a child twice under the same parent is ignored, but the same item can still be
        // added under another parent.
        if (!list.contains(child)) {
            list.add(child);
        }
    }

    public void addIntoRoot(TinyDictionaryItem item) {
        add(_root, item);
    }

    /**
     * 根か、木に置かれた項目ならtrue.
     */
    public boolean contain(TinyDictionaryItem item) {
        // The root is checked on its own because getAllChildren leaves out the item it starts
        // from. The whole tree is walked on every call.
        return item == _root || getAllChildren(_root).contains(item);
    }

    public String toString() {
        return _name;
    }

    /**
     * カテゴリの中の1つの項目.
     */
    public static class CategoryItem {

        private final TinyDictionaryCategoryTree _category;

        private final TinyDictionaryItem _item;

        public CategoryItem(TinyDictionaryCategoryTree category, TinyDictionaryItem item) {
            _category = category;
            _item = item;
        }

        public TinyDictionaryCategoryTree getCategory() {
            return _category;
        }

        public TinyDictionaryItem getItem() {
            return _item;
        }

        public String toString() {
            // Shows only the item's name, not the category's.
            return _item.getName();
        }

    }

}
