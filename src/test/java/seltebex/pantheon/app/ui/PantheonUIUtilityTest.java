/*
 * Checks that PantheonUIUtility turns a ChronologicalDictionary's categories into a Swing tree. It
 * uses a label root, one node per category tree, and nested nodes for the items inside each
 * category.
 */
package seltebex.pantheon.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

import seltebex.dictionary2.TinyDictionaryCategoryTree.CategoryItem;
import seltebex.pantheon.dictionary.ChronologicalDictionary;

public class PantheonUIUtilityTest {

    @Test
    public void eachCategoryBecomesANodeOverItsItems() {
        ChronologicalDictionary d = new ChronologicalDictionary();
        // Adds 画家 under the people category with 浮世絵師 as its child. The next line adds 軍人 directly
        // under the same category, so the category's top node should end up with two children.
        d.addCategoryTree(ChronologicalDictionary.PEOPLE_CATEGORY_NAME, "画家", "浮世絵師");
        d.addItemInCategory("軍人", ChronologicalDictionary.PEOPLE_CATEGORY_NAME);

        DefaultMutableTreeNode root = new PantheonUIUtility(d).createCategoryTreeNodes();
        assertEquals("カテゴリ", root.getUserObject());
        assertEquals(2, root.getChildCount());
        DefaultMutableTreeNode people = (DefaultMutableTreeNode) root.getChildAt(0);
        // The category node holds the category tree object itself as its user object, not a copy
        // or a name string.
        assertSame(d.getCategory(ChronologicalDictionary.PEOPLE_CATEGORY_NAME), people.getUserObject());
        assertEquals(ChronologicalDictionary.PERIOD_CATEGORY_NAME, root.getChildAt(1).toString());

        // The single child of the category node is that category's own root item, which shows as
        // 人物.
        DefaultMutableTreeNode top = (DefaultMutableTreeNode) people.getChildAt(0);
        assertEquals("人物", top.toString());
        DefaultMutableTreeNode painter = (DefaultMutableTreeNode) top.getChildAt(0);
        // Leaf nodes wrap a CategoryItem pairing the item with its owning category, so a selected
        // node can be traced back to both.
        CategoryItem item = (CategoryItem) ((DefaultMutableTreeNode) painter.getChildAt(0)).getUserObject();
        assertSame(d.getItem("浮世絵師"), item.getItem());
        assertSame(people.getUserObject(), item.getCategory());
        assertEquals("軍人", top.getChildAt(1).toString());
        assertEquals(2, top.getChildCount());
    }

}
