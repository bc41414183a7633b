/*
 * An on/off filter item that keeps its starting value, so reset can return to it and
 * isInitialValue can tell whether the state has changed since.
 */
package com.cysanex.mobile.android.framework.filter;

/**
 * A filter item that is on or off (active).
 */
public class BooleanFilterItem extends FilterItem {

    private boolean active;
    private boolean initialValue;

    public BooleanFilterItem(String id, String key, String label, boolean initialValue) {
        super(id, key, label);
        this.active = initialValue;
        this.initialValue = initialValue;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Changes only the value that reset returns to and the current state stays as it is, so
     * isInitialValue can turn false right after this call.
     */
    public void setInitialValue(boolean initialValue) {
        this.initialValue = initialValue;
    }

    @Override
    public void reset() {
        setActive(initialValue);
    }

    @Override
    public boolean isInitialValue() {
        return active == initialValue;
    }
}
