/*
 * A fixed triple of source item, label and target item. The label and the target have getters, and
 * the source item is only stored.
 */
package seltebex.dictionary2;

/**
 * 項目から他の項目へのラベル付きの関係.
 */
public class TinyDictionaryRelationProperty {

    private final TinyDictionaryItem _item;

    private final String _label;

    private final TinyDictionaryItem _target;

    public TinyDictionaryRelationProperty(TinyDictionaryItem item, String label, TinyDictionaryItem target) {
        _item = item;
        _label = label;
        _target = target;
    }

    public String getLabel() {
        return _label;
    }

    public TinyDictionaryItem getTarget() {
        return _target;
    }

}
