/*
 * Represents a century by its number and by the value of its first year. That value is what
 * TinyDate uses for ordering; equality and hashing follow it too.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 世紀を表す.
 */
public class TinyCentury implements TinyYear {
    static final String CAPTION = "世紀";

    private final int _century;

    /**
     * 世紀の最初の年.
     */
    private final BigDecimal _value;

    public TinyCentury(final int century) {
        super();
        _century = century;
        // For example, century 21 gives 2001 and century 1 gives 1, while 0 gives -99 and -1 gives
        // -199.
        _value = new BigDecimal((century - 1) * 100 + 1);
    }

    public int getCentury() {
        return _century;
    }

    public BigDecimal getValue() {
        return _value;
    }

    public String getCaption() {
        return _century + CAPTION;
    }

    /*
     * equals @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (obj instanceof TinyCentury) {
            // Comparing the derived value is the same as comparing century numbers, because the
            // formula maps each century to a distinct value.
            return this._value.equals(((TinyCentury) obj)._value);
        }
        return false;
    }

    public int hashCode() {
        return this._value.hashCode();
    }

    public String toString() {
        return getCaption();
    }

    public String save() {
        return getCaption();
    }

    public static TinyCentury load(final String value) {
        // Accepts "21世紀" or "21". Text after the caption is ignored.
        final int index = value.indexOf(CAPTION);
        if (index >= 0) {
            return new TinyCentury(Integer.parseInt(value.substring(0, index)));
        }
        return new TinyCentury(Integer.parseInt(value));
    }

}
