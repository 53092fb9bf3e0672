/*
 * Holds a year that is a multiple of ten as a BigDecimal, shows it as that number followed by the
 * decade caption, and load parses the same text back. Equality and hashing follow the stored
 * value.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 年代 (10年単位) を表す.
 */
public class Tiny10Years implements TinyYear {
    static final String CAPTION = "年代";

    private final BigDecimal _year;

    /**
     * @param year 10で割り切れる年
     */
    public Tiny10Years(final int year) {
        super();
        _year = new BigDecimal(year);

        // The field is set first, but a failed check throws, so no instance is ever returned. For
        // example 1990 passes and 1995 fails, and -20 also passes because -20 % 10 is 0.
        if (year % 10 != 0)
            throw new IllegalArgumentException(year + " is not xxx0.");
    }

    public BigDecimal getValue() {
        return _year;
    }

    public String getCaption() {
        return _year + CAPTION;
    }

    /*
     * equals @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (obj instanceof Tiny10Years) {
            return this._year.equals(((Tiny10Years) obj)._year);
        }
        return false;
    }

    public int hashCode() {
        return this._year.hashCode();
    }

    public String toString() {
        return getCaption();
    }

    public String save() {
        return getCaption();
    }

    public static Tiny10Years load(final String year) {
        // Accepts both "1990年代" and a bare "1990". Anything after the caption is dropped, because
        // only the digits before it are parsed.
        final int index = year.indexOf(CAPTION);
        if (index >= 0) {
            return new Tiny10Years(Integer.parseInt(year.substring(0, index)));
        }
        return new Tiny10Years(Integer.parseInt(year));
    }
}
