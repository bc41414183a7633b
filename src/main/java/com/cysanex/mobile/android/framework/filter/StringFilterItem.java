/*
 * A filter item holding a nullable string and the text it started with; reset restores the start
 * and isInitialValue compares against it.
 */
package com.cysanex.mobile.android.framework.filter;

/**
 * A filter item holding a text.
 */
public class StringFilterItem extends FilterItem {

    private String value;
    private final String initialValue;

    public StringFilterItem(String id, String key, String label, String initialValue) {
        super(id, key, label);
        this.value = initialValue;
        this.initialValue = initialValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void reset() {
        setValue(initialValue);
    }

    @Override
    public boolean isInitialValue() {
        // A null start matches only null, so "" and null count as different. The comparison is
        // case-sensitive: a start of "A" and a value of "a" is not initial.
        return initialValue == null ? value == null : initialValue.equals(value);
    }
}
