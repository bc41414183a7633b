/*
 * Base for filter items: each carries an id, a key and a display label, and subclasses define what
 * resetting and being at the initial value mean for their own state. Equality and hashing look
 * only at class, id, key and label, never at the current value, so two items of the same class
 * with those three fields equal compare equal whatever values they hold.
 */
package com.cysanex.mobile.android.framework.filter;

import java.io.Serializable;

public abstract class FilterItem implements Serializable {

    // Default key given to items that have no key of their own
    public static final String DEFAULT_FILTER_ITEM_KEY = "default.item.key";

    /**
     * id groups items in Filter.aggregate and is what replaceItem matches; key is what
     * findFilterItemByKey matches.
     */
    private String id;
    private String key;
    private String label;

    public FilterItem(String id, String key, String label) {
        setId(id);
        setKey(key);
        setLabel(label);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public abstract void reset();

    public abstract boolean isInitialValue();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a
        // parent-class instance even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        FilterItem that = (FilterItem) o;

        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        return label != null ? label.equals(that.label) : that.label == null;

    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual multiplier of 31; null fields contribute 0, so
        // an item with all three null hashes to 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        return result;
    }
}
