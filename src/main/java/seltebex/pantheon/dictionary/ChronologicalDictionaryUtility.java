/*
 * Adds periods and people to a chronological dictionary. Each one gets a relation to its kind,
 * plus start and end dates stored as text. addPeople is addPeriod with fixed labels for the birth
 * year and the death year.
 */
package seltebex.pantheon.dictionary;

import seltebex.date.TinyDate;

/**
 * 年表の辞書に期間と人物を加える.
 */
public class ChronologicalDictionaryUtility {

    private ChronologicalDictionary _dictionary;

    public ChronologicalDictionaryUtility(ChronologicalDictionary dictionary) {
        _dictionary = dictionary;
    }

    /**
     * 日付を両方読んでから加えるので、不正な日付なら何も加えずに例外を投げる.
     */
    public void addPeriod(String name, String kind, String startLabel, String from, String endLabel, String to) {
        TinyDate start = TinyDate.load(from);
        TinyDate end = TinyDate.load(to);
        _dictionary.addRelationProperty(name, ChronologicalDictionary.INSTANCE_OF, kind);
        // Dates are stored in TinyDate's saved form, so 紀元前300年 is kept as -300年.
        _dictionary.addTextProperty(name, startLabel, start.save());
        _dictionary.addTextProperty(name, endLabel, end.save());
    }

    public void addPeople(String name, String kind, String from, String to) {
        addPeriod(name, kind, "生年", from, "没年", to);
    }

}
