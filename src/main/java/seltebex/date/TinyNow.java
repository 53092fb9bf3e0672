package seltebex.date;

/**
 * 現在を表す日付.
 */
public class TinyNow extends TinyDate {
    /**
     * 現在のテキスト表現.
     */
    static final String CAPTION = "現在";

    /**
     * 現在.
     */
    private static final TinyNow today = new TinyNow(TinyNormalYear.THIS_YEAR,
            Tiny365Days.getToday());

    /**
     * @return 現在のインスタンス
     */
    public static TinyNow get() {
        // Always the single instance built at class load, so its value stays fixed to that moment.
        return today;
    }

    /**
     * 実体. todayは不変なためnewできない.
     *
     * @param year 年
     * @param detail 日付
     */
    private TinyNow(final TinyYear year, final TinyYearDetail detail) {
        super(year, detail);
    }

    /**
     * テキスト表現を返す.
     *
     * @return 現在のテキスト表現
     * @see TinyDate#getCaption()
     */
    @Override
    public String getCaption() {
        // Caption and save text are both "現在", which TinyDate.load maps back to this same
        // instance.
        return CAPTION;
    }

    /**
     * 保存用のテキスト表現を返す.
     *
     * @return 現在のテキスト表現
     * @see TinyDate#save()
     */
    @Override
    public String save() {
        return CAPTION;
    }

    /**
     * 常に例外を投げる. 読み込みにはTinyDate#load(String)を使う.
     *
     * @param string 読み込む文字列
     * @return 返らない
     */
    public static TinyDate load(final String string) {
        throw new UnsupportedOperationException(
                "use PrimitivePoint.load(String)");
    }
}
