package com.cysanex.ui.genericfilter.config;

import java.io.Serializable;

/**
 * One item of a filter group, by its id.
 */
public abstract class FilterItem implements Serializable {
    private String id;

    public FilterItem() {
    }

    public FilterItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
