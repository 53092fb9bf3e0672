/*
 * Tests the find pane's tree chooser. The helper choose opens the dialog from the pane's ...
 * button, selects a node by its text and presses a button. The tests check that only an item node
 * chosen with OK changes the pane's category item and its two text fields.
 */
package seltebex.pantheon.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import seltebex.SwingTestUtility;
import seltebex.pantheon.dictionary.ChronologicalDictionary;
import seltebex.swing.TinySimpleTreeDialog;
import seltebex.swing.TinyTextField;

public class ChonologicalFindConditionPaneTest {

    /**
     * "..."を押してツリーのnameのノードを選び、buttonを押す. nameがnullなら選ばない.
     */
    public static Window choose(ChonologicalFindConditionPane pane, final String name, String button) throws Exception {
        // The click runs later on the event dispatch thread, so this thread is free to wait for
        // the dialog it opens.
        SwingTestUtility.clickLater((JButton) SwingTestUtility.find(pane, JButton.class, "..."));
        Window dialog = SwingTestUtility.waitForWindow(TinySimpleTreeDialog.class);
        final JTree tree = (JTree) SwingTestUtility.find(dialog, JTree.class, null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Walks every node depth-first. If several nodes match, the last one visited stays
                // selected. When name is null, nothing is selected.
                Enumeration e = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration();
                while (e.hasMoreElements()) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
                    if (node.toString().equals(name)) {
                        tree.setSelectionPath(new TreePath(node.getPath()));
                    }
                }
            }
        });
        // click waits for queued events, so the pane is already updated when choose returns.
        SwingTestUtility.click(dialog, button);
        return dialog;
    }

    static String[] texts(ChonologicalFindConditionPane pane) {
        // Reads the pane's first two components as text fields: the category name, then the item
        // name, as the tests expect.
        return new String[] {((TinyTextField) pane.getComponent(0)).getText(), ((TinyTextField) pane.getComponent(1)).getText()};
    }

    private ChonologicalFindConditionPane createPane() {
        ChronologicalDictionary d = new ChronologicalDictionary();
        // Builds a people tree of root, 画家 and 浮世絵師 to choose from.
        d.addCategoryTree(ChronologicalDictionary.PEOPLE_CATEGORY_NAME, "画家", "浮世絵師");
        return new ChonologicalFindConditionPane(new JFrame(), d);
    }

    @Test
    public void chosenItemFillsBothFields() throws Exception {
        ChonologicalFindConditionPane pane = createPane();
        assertNull(pane.getCategoryItem());
        choose(pane, "浮世絵師", "OK");
        assertEquals("[C:人物, 浮世絵師]", Arrays.asList(texts(pane)).toString());
        assertEquals("浮世絵師", pane.getCategoryItem().getItem().getName());
    }

    @Test
    public void cancelAndNonItemNodesChangeNothing() throws Exception {
        ChonologicalFindConditionPane pane = createPane();
        // 画家 is an item node, so it becomes the choice that the later attempts must not replace.
        choose(pane, "画家", "OK");
        Object chosen = pane.getCategoryItem();

        // A category node, a node named カテゴリ, a Cancel, and an OK with nothing selected must each
        // leave the choice as it was.
        choose(pane, ChronologicalDictionary.PERIOD_CATEGORY_NAME, "OK");
        choose(pane, "カテゴリ", "OK");
        choose(pane, "浮世絵師", "Cancel");
        Window dialog = choose(pane, null, "OK");
        // OK with no selection does not close the dialog, so the test closes it with Cancel.
        assertTrue(dialog.isShowing());
        SwingTestUtility.click(dialog, "Cancel");

        assertSame(chosen, pane.getCategoryItem());
        assertEquals("[C:人物, 画家]", Arrays.asList(texts(pane)).toString());
    }

}
