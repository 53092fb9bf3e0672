/*
 * Combines a year part (normal year, decade or century) with optional within-year detail into one
 * BigDecimal, computed once in the constructor, plus an "about" flag. compareTo, isBig, isSmall
 * and width all use that summed value. equals and hashCode look only at the year and detail parts.
 * load parses text such as "紀元前5年頃" or "2000年4月", and save writes text in the form load reads.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 年と、任意の年内の詳細からなる日付.
 */
public class TinyDate implements TinyDateContainer {
    /**
     * load turns these prefixes into a minus sign; save never writes them, because negative years
     * are saved with a leading "-".
     */
    public static final String BEFORE = "前";
    public static final String BEFORE_L = "紀元前";
    public static final String ABOUT_CAPTION = "頃";

    private final TinyYear _year;

    private final TinyYearDetail _detail;

    /**
     * For example, 2000年4月 gives 2000 + 0.24661 = 2000.24661; without detail the value is the
     * year's value alone.
     */
    private final BigDecimal _w_total;

    private final boolean _about;

    public TinyDate(final TinyYear year, final TinyYearDetail detail,
            final boolean about) {
        super();
        _year = year;
        _detail = detail;
        _about = about;
        // The year must not be null because its value is read here; a null detail means the date
        // is just the year.
        if (!hasDetail()) {
            _w_total = _year.getValue();
        } else {
            _w_total = _year.getValue().add(_detail.getValue());
        }
    }

    public TinyDate(final TinyYear year, final TinyYearDetail detail) {
        this(year, detail, false);
    }

    public TinyDate(final int year) {
        this(new TinyNormalYear(year));
    }

    public TinyDate(final int year, final int month, final int day) {
        this(new TinyNormalYear(year), Tiny365Days.get(month, day));
    }

    public TinyDate(final TinyYear year) {
        this(year, null);
    }

    public TinyDate(TinyYear year, boolean about) {
        this(year, null, about);
    }

    /**
     * @return year
     */
    public TinyYear getYear() {
        return _year;
    }

    public boolean hasDetail() {
        if (_detail != null) {
            return true;
        }
        return false;
    }

    /**
     * @return detail
     */
    public TinyYearDetail getDetail() {
        return _detail;
    }

    public BigDecimal getValue() {
        return _w_total;
    }

    /**
     * @return 頃ならtrue
     */
    public boolean isAbout() {
        return _about;
    }

    public String getCaption() {
        if (this.hasDetail()) {
            return _year.getCaption() + _detail.getCaption() + getAboutCaption();
        }
        return _year.getCaption() + getAboutCaption();

    }

    private String getAboutCaption() {
        return _about ? ABOUT_CAPTION : "";
    }

    public TinyDate getDate() {
        return this;
    }

    public BigDecimal width(final TinyDate anotherDate) {
        return this.getValue().subtract(anotherDate.getValue());
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TinyDate) {
            final TinyDate another = (TinyDate) obj;
            // The about flag is ignored, so 2000年 and 2000年頃 are equal and share a hash code even
            // though their captions differ.
            if (this.hasDetail()) {
                if (this._year.equals(another._year)
                        && this._detail.equals(another._detail)) {
                    return true;
                }
                return false;
            }
            // A date without detail equals only another date that also has no detail.
            if (this._year.equals(another._year) && another._detail == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        if (hasDetail()) {
            return this._year.hashCode() + _detail.hashCode();
        }
        return this._year.hashCode();
    }

    public String toString() {
        return getCaption();
    }

    /**
     * The argument must be a TinyDateContainer, so containers of dates sort alongside dates.
     * compareTo can return 0 for dates that are not equal: 2000年 and 2000年代 both have value 2000
     * but different year classes.
     */
    public int compareTo(final Object obj) {
        return getValue().compareTo(((TinyDateContainer) obj).getDate().getValue());
    }

    /**
     * True only when this date's value is strictly greater than the other's.
     */
    public boolean isBig(final TinyDate another) {
        if (another.compareTo(this) < 0) {
            return true;
        }
        return false;
    }

    public boolean isSmall(final TinyDate another) {
        if (this.compareTo(another) < 0) {
            return true;
        }
        return false;
    }

    public String save() {
        if (_year instanceof TinyNow) {
            return _year.save();
        }
        if (_detail == null) {
            // Output is the year text, then any detail text, then "頃" when approximate. For
            // example, "1990年代頃" loads back as a decade with the about flag set.
            return _year.save() + getAboutCaption();
        }
        return _year.save() + _detail.save() + getAboutCaption();
    }

    public static TinyDate load(final String value) {
        // The text "現在" is checked before any prefix or suffix handling, so only that exact text
        // yields the shared current date.
        if ("現在".equals(value))
            return TinyNow.get();
        String w_value = value;
        // 「紀元前」の場所を判別。
        int beforeLIndex = w_value.indexOf(BEFORE_L);
        // "紀元前" must be handled before "前" because it contains "前". Checking in the other order
        // would find "前" at index 2 and reject the input. For example, "紀元前5年" becomes "-5年".
        if (beforeLIndex >= 0) {
            if (beforeLIndex != 0) {
                throw new IllegalArgumentException("\"" + BEFORE_L + "\"の場所が不正です。 value=" + value);
            }
            // キャプション「紀元前」をマイナスに。
            w_value = "-" + w_value.substring(BEFORE_L.length());
        }
        // 「前」の場所を判別。
        int beforeIndex = w_value.indexOf(BEFORE);
        // "前300年" becomes "-300年". A second marker, as in "紀元前前5年", leaves "-前5年" with "前" at
        // index 1, which throws.
        if (beforeIndex >= 0) {
            if (beforeIndex != 0) {
                throw new IllegalArgumentException("\"" + BEFORE + "\"の場所が不正です。 value=" + w_value);
            }
            // キャプション「前」をマイナスに。
            w_value = "-" + w_value.substring(BEFORE.length());
        }

        // 「頃」の場所を判別。
        boolean aboutFlag = false;
        int aboutIndex = w_value.indexOf(ABOUT_CAPTION);
        // "頃" is allowed only as the last character, and it is stripped before the captions are
        // parsed.
        if (aboutIndex >= 0) {
            if (w_value.length() - 1 != aboutIndex) {
                throw new IllegalArgumentException(ABOUT_CAPTION + "の場所が不正です。 value=" + w_value);
            }
            w_value = w_value.substring(0, w_value.length() - 1);
            aboutFlag = true;
        }

        // 世紀の処理
        {
            // Century is checked first and decade before year, because the decade caption "年代"
            // contains "年". Checked the other way, "1990年代" would be read as a normal year.
            final int index = w_value.indexOf(TinyCentury.CAPTION);
            if (index >= 0) {

                return new TinyDate(TinyCentury.load(w_value), aboutFlag);
            }
        }
        // 年代の処理
        {
            final int index = w_value.indexOf(Tiny10Years.CAPTION);
            if (index >= 0) {
                return new TinyDate(Tiny10Years.load(w_value), aboutFlag);
            }
        }
        // 年の処理
        {
            final int index = w_value.indexOf(TinyNormalYear.CAPTION);
            if (index >= 0) {
                // The year is parsed as a BigDecimal, so a leading minus from the prefix handling
                // above parses directly.
                final TinyNormalYear year = TinyNormalYear.load(w_value
                        .substring(0, index));
                // Nothing follows "年", so the date is the year alone.
                if (w_value.length() == index + 1) {
                    return new TinyDate(year, aboutFlag);
                }
                final String detail = w_value.substring(index + 1);
                // Seasons are tried first. Other detail text containing "日" goes to Tiny365Days,
                // and anything else goes to months. For example, "2000年夏" gets a season, "2000年4月"
                // a month, and "2000年4月1日" a day.
                if (Tiny4Seasons.isSaveData(detail)) {
                    final Tiny4Seasons season = Tiny4Seasons.load(detail);
                    return new TinyDate(year, season, aboutFlag);
                }
                final int indexDay = detail.indexOf("日");
                if (indexDay < 0) {
                    final Tiny12Months yd12 = Tiny12Months.load(detail);
                    return new TinyDate(year, yd12, aboutFlag);
                }
                final Tiny365Days yd365 = Tiny365Days.load(detail);
                return new TinyDate(year, yd365, aboutFlag);
            }
        }
        // The message shows the text after the prefix and "頃" handling, not the original input.
        throw new IllegalArgumentException(w_value + " is not PrimitivePoint");
    }

}
