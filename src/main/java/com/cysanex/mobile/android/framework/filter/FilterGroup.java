/*
 * An ordered list of filter items with an optional title and a foldable flag. The no-argument and
 * title-only constructors leave the title null and foldable false; setItems replaces the list
 * object, so lists obtained earlier from getItems no longer reflect the group.
 */
package com.cysanex.mobile.android.framework.filter;

import android.support.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterGroup implements Serializable {

    private List<FilterItem> items;
    private String title;
    /**
     * Only the two-argument constructor sets this.
     */
    private boolean foldable;

    public FilterGroup() {
        this(null);
    }

    public FilterGroup(@Nullable String title) {
        items = new ArrayList<>();
        this.title = title;
    }

    public FilterGroup(@Nullable String title, boolean foldable) {
        this(title);
        this.foldable = foldable;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFoldable() {
        return foldable;
    }

    public List<FilterItem> getItems() {
        return items;
    }

    public void setItems(List<FilterItem> items) {
        this.items = items;
    }
}
