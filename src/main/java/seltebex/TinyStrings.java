/*
 * Holds strings in a list. loadFile fills a new instance one line per element from a UTF-8 file,
 * and the instance is then read through size and getString.
 */
package seltebex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Listで持つ文字列の並び.
 */
public class TinyStrings implements Strings {

    /**
     * Raw list of String. Only loadFile adds to it, so each element is one line with its
     * terminator removed.
     */
    private final List _strings = new ArrayList();

    public int size() {
        return _strings.size();
    }

    public String getString(int index) {
        return (String) _strings.get(index);
    }

    /**
     * UTF-8のファイルを行ごとに、改行を除いて読み込む.
     */
    public static TinyStrings loadFile(File file) throws IOException {
        TinyStrings strs = new TinyStrings();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                strs._strings.add(line);
            }
        } finally {
            // Closing in finally releases the file even when a read throws, and the exception
            // still reaches the caller.
            reader.close();
        }
        return strs;
    }

}
