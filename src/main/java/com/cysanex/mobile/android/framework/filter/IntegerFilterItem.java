/*
 * A filter item holding a nullable Integer and the value it started with; reset restores the start
 * and isInitialValue compares against it.
 */
package com.cysanex.mobile.android.framework.filter;

/**
 * A filter item holding a number.
 */
public class IntegerFilterItem extends FilterItem {

    private Integer value;
    private final Integer initialValue;

    public IntegerFilterItem(String id, String key, String label, Integer initialValue) {
        super(id, key, label);
        this.value = initialValue;
        this.initialValue = initialValue;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    @Override
    public void reset() {
        setValue(initialValue);
    }

    @Override
    public boolean isInitialValue() {
        // A null start counts as initial only while the value is also null. Otherwise equals
        // compares the numbers, so two distinct boxed 5s still match.
        return initialValue == null ? value == null : initialValue.equals(value);
    }
}
