/*
 * A filter item holding one Date that can be reset to the value it was created with.
 */
package com.cysanex.mobile.android.framework.filter;

import java.util.Date;

public class DateFilterItem extends FilterItem {

    private Date date;
    private Date initialValue;

    public DateFilterItem(String id, String key, String label, Date initialValue) {
        super(id, key, label);
        this.date = initialValue;
        this.initialValue = initialValue;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public void reset() {
        setDate(initialValue);
    }

    @Override
    public boolean isInitialValue() {
        // Compares instants rather than references, so a different Date object with the same time
        // still counts as initial; null matches only null.
        return (initialValue == null && date == null) ||
                (initialValue != null && date != null && initialValue.getTime() == date.getTime());
    }
}
