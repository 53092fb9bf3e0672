/*
 * Holds any year as a BigDecimal, including negative years, and shows it as the number followed by
 * "年". THIS_YEAR reads the system clock once, when the class is initialized. Equality and hashing
 * use BigDecimal equals, so scale matters: 2000 and 2000.0 are not equal.
 */
package seltebex.date;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 通常の年を表す.
 */
public class TinyNormalYear implements TinyYear {
    public static final String CAPTION = "年";

    /**
     * Fixed at class initialization, so a process still running after New Year keeps the earlier
     * year.
     */
    public static final TinyNormalYear THIS_YEAR;
    static {
        // 現在の年
        THIS_YEAR = new TinyNormalYear(Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())));
    }

    private final BigDecimal _year;

    public TinyNormalYear(final int year) {
        this(new BigDecimal(year));
    }

    public TinyNormalYear(final BigDecimal year) {
        super();
        _year = year;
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
        if (obj instanceof TinyNormalYear) {
            // BigDecimal equals compares scale as well as value, so two years are equal only if
            // both match.
            return this._year.equals(((TinyNormalYear) obj)._year);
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

    public static TinyNormalYear load(final String year) {
        final int index = year.indexOf(CAPTION);
        // An unparsable number is rethrown as a new NumberFormatException whose message includes
        // the whole input text.
        try {
            if (index >= 0) {
                return new TinyNormalYear(new BigDecimal(year.substring(0, index)));
            }
            return new TinyNormalYear(new BigDecimal(year));
        } catch (NumberFormatException e) {
            throw new NumberFormatException(year + " is not nunber");
        }
    }
}
