package seltebex.date;

import java.math.BigDecimal;

/**
 * 年内の詳細 (季節、月、日) を表すもの.
 */
public interface TinyYearDetail {
    /**
     * @return 値
     */
    BigDecimal getValue();

    /**
     * @return 文字での表現
     */
    String getCaption();

    /**
     * @return 保存用の文字での表現
     */
    String save();
}
