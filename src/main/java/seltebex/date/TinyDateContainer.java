package seltebex.date;

/**
 * 日付を保持するもの.
 */
public interface TinyDateContainer extends Comparable {
    /**
     * @return 保持する日付
     */
    TinyDate getDate();
}
