/*
 * Test helpers for driving Swing. find searches a component tree depth-first, and waitForWindow
 * polls the open windows until one shows the wanted type. click and clickLater press buttons on
 * the event dispatch thread. clickLater is for buttons whose action blocks, such as opening a
 * modal dialog; the test thread stays free to find that dialog with waitForWindow.
 */
package seltebex;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Swingのテストの小道具.
 */
public class SwingTestUtility {

    /**
     * parentの中でtypeの最初の部品. textがnullでなければその文字のボタン.
     */
    public static Component find(Container parent, Class type, String text) {
        Component[] components = parent.getComponents();
        for (int i = 0; i < components.length; i++) {
            Component c = components[i];
            // The cast to AbstractButton is made only when text is given, so pass text only for
            // button types.
            if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
                return c;
            }
            // A component is checked before its children, so an outer match wins over a nested
            // one.
            if (c instanceof Container) {
                Component found = find((Container) c, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * typeであるか、typeの部品を持つ、表示中のウィンドウを待つ.
     */
    public static Window waitForWindow(Class type) throws InterruptedException {
        // Polls 100 times with a 100 ms sleep, about ten seconds in all, before failing.
        for (int n = 0; n < 100; n++) {
            Window[] windows = Window.getWindows();
            for (int i = 0; i < windows.length; i++) {
                if (windows[i].isShowing() && (type.isInstance(windows[i]) || find(windows[i], type, null) != null)) {
                    return windows[i];
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError(type + " is not shown");
    }

    /**
     * EDTでボタンを押し、それまでのイベントが終わるまで待つ.
     */
    public static void click(final Container parent, final String text) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                ((AbstractButton) find(parent, AbstractButton.class, text)).doClick();
            }
        });
        // The empty second task runs after any events the click queued, so their effects can be
        // seen when click returns.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * モーダルを開くボタンをEDTで後から押す.
     */
    public static void clickLater(final AbstractButton button) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
    }

}
