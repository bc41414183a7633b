/*
 * A filter item holding a date as text, with no parsing or format check. The empty constructor
 * leaves both the id and the value null until they are set.
 */
package com.cysanex.ui.genericfilter.config;

import java.io.Serializable;

/**
 * A filter item holding a date, as text.
 */
public class DateFilterItem extends FilterItem implements Serializable {
    private String initialValue;

    public DateFilterItem() {
    }

    public DateFilterItem(String id, String initialValue) {
        super(id);
        this.initialValue = initialValue;
    }

    public String getInitialValue() {
        return initialValue;
    }

    public void setInitialValue(String initialValue) {
        this.initialValue = initialValue;
    }
}
