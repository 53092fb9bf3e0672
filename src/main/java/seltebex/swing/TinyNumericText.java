/*
 * A numeric text field made by replacing its document with a PlainDocument. That document's
 * insertString strips the other characters before they reach the text.
 */
package seltebex.swing;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * 数値のテキスト項目. 数字と'-'と'.'だけを残し、入力、貼り付け、setTextされた他の文字を捨てる.
 */
public class TinyNumericText extends JTextField {

    private static final long serialVersionUID = 1L;

    public TinyNumericText() {
        setDocument(new PlainDocument() {

            private static final long serialVersionUID = 1L;

            public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
                // Kept characters stay in their order and the rest are dropped, so 12a-3.4 becomes
                // 12-3.4. The result can still be text that is not a number, such as 1-.-.
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < str.length(); i++) {
                    char c = str.charAt(i);
                    if (Character.isDigit(c) || c == '-' || c == '.') {
                        buf.append(c);
                    }
                }
                // An insert made only of rejected characters still calls super, with an empty
                // string that adds nothing.
                super.insertString(offs, buf.toString(), a);
            }

        });
    }

}
