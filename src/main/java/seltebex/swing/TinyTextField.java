/*
 * A JTextField subclass that adds nothing but a serial version.
 */
package seltebex.swing;

import javax.swing.JTextField;

/**
 * テキスト項目.
 */
public class TinyTextField extends JTextField {

    private static final long serialVersionUID = 1L;

}
