/*
 * Read-only sequence of strings addressed by index from 0 to size() - 1.
 */
package seltebex;

/**
 * 文字列の並び.
 */
public interface Strings {

    int size();

    String getString(int index);

}
