/*
 * A dictionary entry identified by its name, holding text values by label. putText with a label
 * that already exists replaces that label's text.
 */
package seltebex.dictionary2;

import java.util.HashMap;
import java.util.Map;

/**
 * 辞書の項目. 辞書の中で名前ごとに1つ.
 */
public class TinyDictionaryItem {

    private final String _name;

    /**
     * ラベルごとのテキスト.
     */
    private final Map _texts = new HashMap();

    public TinyDictionaryItem(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public void putText(String label, String text) {
        _texts.put(label, text);
    }

    public String toString() {
        return _name;
    }

}
