/*
 * Provides twelve shared month instances, each holding a fraction of a year that TinyDate adds to
 * a year's value so dates sort within the year. get indexes a table built once by the static
 * initializer, and load turns "3月" or "3" into that same shared instance. Because of this,
 * instances from get or load are both equal and identical for the same month.
 */
package seltebex.date;

import java.math.BigDecimal;

/**
 * 月を表す.
 */
public class Tiny12Months implements TinyYearDetail {

    /**
     * 月のテキスト表現.
     */
    private static final String CAPTION = "月";

    /**
     * 各月の年内での位置を持つインスタンスの配列. 添字は月 - 1.
     */
    private static Tiny12Months[] yd12;
    static {
        // The table is filled before get can run. The offsets rise from 0.00001 to 0.91511 and
        // each is below one, so year 2000 plus April (0.24661) gives 2000.24661 and never reaches
        // 2001.
        yd12 = new Tiny12Months[12];

        yd12[0] = new Tiny12Months(1, new BigDecimal("0.00001"));

        yd12[1] = new Tiny12Months(2, new BigDecimal("0.08491"));

        yd12[2] = new Tiny12Months(3, new BigDecimal("0.16161"));

        yd12[3] = new Tiny12Months(4, new BigDecimal("0.24661"));

        yd12[4] = new Tiny12Months(5, new BigDecimal("0.32881"));

        yd12[5] = new Tiny12Months(6, new BigDecimal("0.41371"));

        yd12[6] = new Tiny12Months(7, new BigDecimal("0.49591"));

        yd12[7] = new Tiny12Months(8, new BigDecimal("0.58081"));

        yd12[8] = new Tiny12Months(9, new BigDecimal("0.66581"));

        yd12[9] = new Tiny12Months(10, new BigDecimal("0.74791"));

        yd12[10] = new Tiny12Months(11, new BigDecimal("0.83291"));

        yd12[11] = new Tiny12Months(12, new BigDecimal("0.91511"));

    }

    /**
     * @param month 月 (1～12)
     * @return 月のインスタンス
     */
    public static Tiny12Months get(final int month) {
        // Only 1 to 12 are valid. For example, get(0) reads index -1 and throws
        // ArrayIndexOutOfBoundsException.
        return yd12[month - 1];
    }

    /**
     * 月.
     */
    private final int _month;

    /**
     * 年内での位置.
     */
    private final BigDecimal _value;

    /**
     * Private, so the twelve table entries are the only instances.
     */
    private Tiny12Months(final int month, final BigDecimal value) {
        super();
        this._month = month;
        this._value = value;
    }

    public int getMonth() {
        return this._month;
    }

    @Override
    public BigDecimal getValue() {

        return this._value;
    }

    @Override
    public String getCaption() {

        return String.valueOf(this._month) + CAPTION;
    }

    /*
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {

        return getCaption();
    }

    /**
     * オブジェクトの等値性を確認する. 等しければtrueを返す。等価であるための条件は、同じ月であること.
     *
     * @param obj 等値性の対象となる他のオブジェクト
     * @return 自分自身と等しければ true 、そうでなければfalse
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Tiny12Months) {
            // Only the month number is compared. Each month has exactly one offset in the table,
            // so the value needs no check.
            if (this._month == ((Tiny12Months) obj)._month) {
                return true;
            } else {

                return false;
            }
        }
        return false;
    }

    /**
     * ハッシュ値を計算する.
     *
     * @return 自身のオブジェクトのハッシュ値
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {

        // The month number 1 to 12 serves as the hash, giving each month a distinct value
        // consistent with equals.
        return this._month;
    }

    @Override
    public String save() {

        return getCaption();
    }

    public static Tiny12Months load(final String month) {
        // Accepts "4月" or "4". Text after the caption is ignored, and an out-of-range number fails
        // in get.
        final int index = month.indexOf(CAPTION);
        if (index >= 0) {
            return get(Integer.parseInt(month.substring(0, index)));
        }
        return get(Integer.parseInt(month));
    }
}
