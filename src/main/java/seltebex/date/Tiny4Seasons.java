/*
 * Offers four fixed season constants, each with a caption and a fraction-of-year offset.
 * isSaveData tests whether text is one of the captions, and load maps that text back to the
 * matching constant. TinyDate.load uses the two in that order. equals is not overridden, so
 * comparison is by identity, which holds because load returns the constants themselves.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 季節を表す.
 */
public class Tiny4Seasons implements TinyYearDetail {

    /**
     * 春.
     */
    public static final Tiny4Seasons SPRING = new Tiny4Seasons("春",
            new BigDecimal("0.00000"));
    /**
     * 夏.
     */
    public static final Tiny4Seasons SUMMER = new Tiny4Seasons("夏",
            new BigDecimal("0.2466"));
    /**
     * 秋.
     */
    public static final Tiny4Seasons AUTUMN = new Tiny4Seasons("秋",
            new BigDecimal("0.4959"));
    /**
     * 冬.
     */
    public static final Tiny4Seasons WINTER = new Tiny4Seasons("冬",
            new BigDecimal("0.7479"));
    /**
     * テキスト表現.
     */
    private final String _caption;
    /**
     * BigDecimalな表現.
     */
    private final BigDecimal _value;

    /**
     * Private, so only the four constants exist. Their offsets match, to four places, the January,
     * April, July and October offsets in Tiny12Months, but each is slightly smaller. A season
     * therefore sorts just before the month it lines up with, for example summer 0.2466 before
     * April 0.24661.
     */
    private Tiny4Seasons(String caption, BigDecimal value) {
        super();
        _caption = caption;
        _value = value;
    }

    public BigDecimal getValue() {
        return _value;
    }

    public String getCaption() {
        return _caption;
    }

    /*
     * @see java.lang.Object#toString()
     */
    public String toString() {
        return getCaption();
    }

    public String save() {
        return getCaption();
    }

    /**
     * Only an exact caption matches. Any other text, including null, falls through to the
     * exception.
     */
    public static Tiny4Seasons load(final String season) {
        if (SPRING.getCaption().equals(season)) {
            return SPRING;
        } else if (SUMMER.getCaption().equals(season)) {
            return SUMMER;
        } else if (AUTUMN.getCaption().equals(season)) {
            return AUTUMN;
        } else if (WINTER.getCaption().equals(season)) {
            return WINTER;
        }
        throw new IllegalArgumentException(season + " is not Season");
    }

    /**
     * @param data 判定する文字列
     * @return 季節のテキスト表現であればtrue
     */
    public static boolean isSaveData(final String data) {
        // The empty branches mean any matching caption reaches the final return true. Unmatched
        // text and null return false, so callers can test text before calling load without risking
        // its exception.
        if (SPRING.getCaption().equals(data)) {
        } else if (SUMMER.getCaption().equals(data)) {
        } else if (AUTUMN.getCaption().equals(data)) {
        } else if (WINTER.getCaption().equals(data)) {
        } else {
            return false;
        }
        return true;
    }
}
