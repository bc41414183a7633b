package com.cysanex.mobile.android.framework.filter;

import android.support.annotation.Nullable;

public class FilterBuilder {
    FilterGroup newGroup;
    public Filter filter;

    public FilterBuilder() {
        filter = new Filter();
    }

    /**
     * The last copied group is taken back out and becomes the open group, so later addItem calls
     * extend it rather than start a new one.
     */
    public FilterBuilder(Filter filter) {
        this.filter = new Filter(filter);

        if(this.filter.getGroups().size() > 0) {
            int index = this.filter.getGroups().size() - 1;
            newGroup = this.filter.getGroups().get(index);
            this.filter.getGroups().remove(index);
        }
    }

    /**
     * Closes the open group only if it holds items; otherwise nothing changes and the title is
     * dropped.
     */
    public FilterBuilder newGroup(@Nullable String title) {
        if(newGroup != null && newGroup.getItems().size() > 0) {
            // A group opened by newGroup(title, foldable) is already in the filter.
            if(!filter.getGroups().contains(newGroup)) filter.getGroups().add(newGroup);
            newGroup = new FilterGroup(title);
        }

        return this;
    }

    /**
     * Closes the open group, then starts a group and adds it to the filter straight away (readers
     * may take filter without build()); items follow via addItem.
     */
    public FilterBuilder newGroup(@Nullable String title, boolean foldable) {
        newGroup(null);
        newGroup = new FilterGroup(title, foldable);
        filter.getGroups().add(newGroup);

        return this;
    }

    public FilterBuilder addItem(FilterItem filterItem) {
        if(newGroup == null) {
            newGroup = new FilterGroup();
        }
        newGroup.getItems().add(filterItem);
        return this;
    }

    /**
     * An empty open group is not added, so a builder given no items yields a filter with no
     * groups.
     */
    public Filter build() {
        // end criteria list
        newGroup(null);

        return filter;
    }
}
