/*
 * Small shared helpers: a modal warning shown over a component, and a listing of the files in a
 * folder, sorted by name and optionally recursive.
 */
package seltebex;

import java.awt.Component;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 共通の小道具.
 */
public class TinyToolKit {

    /**
     * parentの上に警告をモーダルで表示する.
     */
    public static void showWarningDialog(Component parent, String message) {
        JOptionPane.showMessageDialog(parent, message, "警告", JOptionPane.WARNING_MESSAGE);
    }

    /**
     * フォルダ内のファイルを名前順にFileのListで返す. recursiveならサブフォルダの中も返す.
     */
    public static List seekAllFile(String folder, boolean recursive) throws IOException {
        File[] files = new File(folder).listFiles();
        // listFiles returns null when the path is not a readable directory. That case is reported
        // as FileNotFoundException, not as an empty list.
        if (files == null) {
            throw new FileNotFoundException(folder);
        }
        // Sorting by File's natural order before the walk keeps each folder in name order. A
        // subfolder's files are placed at the subfolder's sorted position, so entries a, b/x, c
        // come out as files a, x, c.
        Arrays.sort(files);
        List list = new ArrayList();
        for (int i = 0; i < files.length; i++) {
            if (!files[i].isDirectory()) {
                list.add(files[i]);
            } else if (recursive) {
                list.addAll(seekAllFile(files[i].getPath(), true));
            }
        }
        return list;
    }

}
