/*
 * Describes one group of a generic filter screen: an id, a title, a group type, the list of filter
 * items, whether the group can fold and whether it starts open. It is a plain mutable bean with no
 * checks, so every field stays null or false until set. Items are typed as the abstract
 * FilterItem, so one group can mix boolean, date and other item kinds.
 */
package com.cysanex.ui.genericfilter.config;

import java.io.Serializable;
import java.util.List;

/**
 * A group of filter items: its id, title, kind, items, and whether it folds and starts open.
 */
public class FilterGroup implements Serializable {
    private String id;
    private String title;
    private EnumGroupType groupType;
    /**
     * The getter returns this same list object, so changes made through it show up in the group.
     */
    private List<FilterItem> filterItemList;
    private boolean indicCollapsable;
    private boolean defaultOpenCollapse;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public EnumGroupType getGroupType() {
        return groupType;
    }

    public void setGroupType(EnumGroupType groupType) {
        this.groupType = groupType;
    }

    public List<FilterItem> getFilterItemList() {
        return filterItemList;
    }

    public void setFilterItemList(List<FilterItem> filterItemList) {
        this.filterItemList = filterItemList;
    }

    public boolean isIndicCollapsable() {
        return indicCollapsable;
    }

    public void setIndicCollapsable(boolean indicCollapsable) {
        this.indicCollapsable = indicCollapsable;
    }

    public boolean isDefaultOpenCollapse() {
        return defaultOpenCollapse;
    }

    public void setDefaultOpenCollapse(boolean defaultOpenCollapse) {
        this.defaultOpenCollapse = defaultOpenCollapse;
    }
}
