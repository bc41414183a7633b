package com.cysanex.ui.genericfilter.config;

import java.io.Serializable;

/**
 * A filter item shown as a switch: its title and whether it is on.
 */
public class BooleanFilterItem extends FilterItem implements Serializable {
    private String title;
    private boolean initialValue;

    public BooleanFilterItem() {
    }

    public BooleanFilterItem(String id, String title, boolean initialValue) {
        super(id);
        this.title = title;
        this.initialValue = initialValue;
    }

    public String getTitle() {
        return title;
    }

    public boolean isInitialValue() {
        return initialValue;
    }

    public void setInitialValue(boolean initialValue) {
        this.initialValue = initialValue;
    }
}
