/*
 * Starts the application. It builds a dictionary, loads the data into it and adds the extra
 * category, then builds the main frame with the find pane and a help menu and shows it. Loading
 * and the extra category both run before the frame is built, so the window first appears with the
 * dictionary already filled.
 */
package seltebex.pantheon.app;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import seltebex.pantheon.app.data.FileLoaderForDictionary;
import seltebex.pantheon.app.data.PantheonDictionaryUtility;
import seltebex.pantheon.app.ui.AboutDialogForPantheon;
import seltebex.pantheon.app.ui.ChonologicalFindConditionPane;
import seltebex.pantheon.dictionary.ChronologicalDictionary;

/**
 * パンテオンの起動. ./data/dictionaryの辞書を読み込んで画面を表示する.
 */
public class Pantheon {

    public static void main(String[] args) {
        ChronologicalDictionary dictionary = new ChronologicalDictionary();
        new FileLoaderForDictionary(dictionary).loadAllData();
        new PantheonDictionaryUtility(dictionary).createAnotherCategory();

        final JFrame frame = new JFrame("Pantheon");
        // Closing the main frame ends the JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new ChonologicalFindConditionPane(frame, dictionary), BorderLayout.NORTH);

        JMenuItem about = new JMenuItem("パンテオンについて");
        about.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Each menu click builds a new about dialog with the frame as its parent.
                new AboutDialogForPantheon(frame);
            }
        });
        JMenu help = new JMenu("ヘルプ");
        help.add(about);
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(help);
        frame.setJMenuBar(menuBar);

        frame.setSize(600, 400);
        // main returns right after this call, so PantheonTest waits for the frame to appear
        // instead of relying on main.
        frame.setVisible(true);
    }

}
