/*
 * A start-up test from end to end. It runs main and waits for the main frame that holds the find
 * pane. It picks an item from the extra category through the tree dialog, then checks that the
 * about dialog opens centred on the frame.
 */
package seltebex.pantheon.app;

import static org.junit.Assert.assertEquals;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

import org.junit.Test;

import seltebex.SwingTestUtility;
import seltebex.pantheon.app.data.PantheonDictionaryUtility;
import seltebex.pantheon.app.ui.AboutDialogForPantheon;
import seltebex.pantheon.app.ui.ChonologicalFindConditionPane;
import seltebex.pantheon.app.ui.ChonologicalFindConditionPaneTest;

public class PantheonTest {

    @Test
    public void startShowsTheWindowWithTheLoadedData() throws Exception {
        Pantheon.main(new String[0]);
        // The frame is found by the pane it holds, not by its title.
        JFrame frame = (JFrame) SwingTestUtility.waitForWindow(ChonologicalFindConditionPane.class);
        try {
            assertEquals("Pantheon", frame.getTitle());
            ChonologicalFindConditionPane pane = (ChonologicalFindConditionPane) SwingTestUtility.find(frame, ChonologicalFindConditionPane.class, null);
            // 文化 is expected in the extra category, so this checks that loading and
            // createAnotherCategory both ran.
            ChonologicalFindConditionPaneTest.choose(pane, "文化", "OK");
            assertEquals(PantheonDictionaryUtility.ANOTHER_CATEGORY_NAME, pane.getCategoryItem().getCategory().getName());
            assertEquals("文化", pane.getCategoryItem().getItem().getName());

            JMenuItem about = (JMenuItem) SwingTestUtility.find(frame.getJMenuBar().getMenu(0).getPopupMenu(), JMenuItem.class, "パンテオンについて");
            // clickLater lets this thread go on to wait for the dialog while the click runs on the
            // event dispatch thread.
            SwingTestUtility.clickLater(about);
            Window dialog = SwingTestUtility.waitForWindow(AboutDialogForPantheon.class);
            // Centred means shifted by half the size difference. A frame at x 100 with width 600
            // and a dialog of width 300 put the dialog at x 250.
            assertEquals(frame.getX() + (frame.getWidth() - dialog.getWidth()) / 2, dialog.getX());
            assertEquals(frame.getY() + (frame.getHeight() - dialog.getHeight()) / 2, dialog.getY());
            dialog.dispose();
        } finally {
            // Disposing in finally keeps a failed assertion from leaving the frame open for later
            // tests.
            frame.dispose();
        }
    }

}
