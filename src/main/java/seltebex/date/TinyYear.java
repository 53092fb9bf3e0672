/*
 * Common contract for the year part of a TinyDate: a numeric value that detail offsets are added
 * to, a display caption, and saved text.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 年を表すもの.
 */
public interface TinyYear {
    BigDecimal getValue();

    String getCaption();

    String save();
}
