/*
 * Holds filter items in ordered groups and runs whole-filter operations over them: resetting,
 * checking whether anything changed, grouping by id, and finding or replacing single items. The
 * walkers go group by group and item by item in list order, so where a search stops early the
 * first match wins. Some methods match on ids and others on keys, so the two must not be confused
 * when changing callers.
 */
package com.cysanex.mobile.android.framework.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Filter implements Serializable {

    private List<FilterGroup> groups;

    public Filter() {
        groups = new ArrayList<>();
    }

    /**
     * The copy gets its own group lists but the same FilterItem objects, so resetting or changing
     * an item through the copy also changes it in the source. Groups with no items are dropped,
     * and the copied groups are created untitled and not foldable.
     */
    public Filter(Filter filter) {
        groups = new ArrayList<>();

        List<FilterGroup> filtergroups = filter.getGroups();
        if(filtergroups.size() > 0) {
            for(FilterGroup fromFilterGroups : filtergroups) {
                List<FilterItem> fromFilterItems = fromFilterGroups.getItems();
                if(fromFilterItems.size() > 0) {
                    FilterGroup toFilterGroups = new FilterGroup();
                    for (FilterItem fromFilterItem : fromFilterItems) {
                        toFilterGroups.getItems().add(fromFilterItem);
                    }
                    getGroups().add(toFilterGroups);
                }
            }
        }
    }

    /**
     * reset all filter items.
     */
    public void clear() {
        if(groups.size() > 0) {
            for(FilterGroup filtergroup : groups) {
                List<FilterItem> filterItems = filtergroup.getItems();
                if (filterItems.size() > 0) {
                    for (FilterItem filterItem : filterItems) {
                        // Each item restores its own initial value; the groups and their order are
                        // left as they are.
                        filterItem.reset();
                    }
                }
            }
        }
    }

    public List<FilterGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<FilterGroup> groups) {
        this.groups = groups;
    }

    public interface FilterItemAction {
        void run(FilterItem filterItem);
    }

    /**
     * Runs the action on every item in group order; null item lists are skipped and an empty
     * filter runs nothing.
     */
    public void forEachItem(FilterItemAction action) {
        if(groups != null) {
            List<FilterGroup> groups = getGroups();
            for(int i = 0; i < groups.size(); i++) {
                List<FilterItem> items = groups.get(i).getItems();
                if(items != null) {
                    for(int j = 0; j < items.size(); j++) {
                        FilterItem item = items.get(j);
                        action.run(item);
                    }
                }
            }
        }
    }

    /**
     * Maps each item id to its items in traversal order; items sharing an id land in one list,
     * e.g. two items with id "a" give {"a": [first, second]}.
     */
    public Map<String, List<FilterItem>> aggregate() {
        final Map<String, List<FilterItem>> result = new HashMap<>();

        forEachItem(new FilterItemAction() {
            @Override
            public void run(FilterItem filterItem) {
                List<FilterItem> list = result.get(filterItem.getId());

                if(list == null) {
                    list = new ArrayList<>();
                    result.put(filterItem.getId(), list);
                }

                list.add(filterItem);
            }
        });

        return result;
    }

    /**
     * Stops with false at the first item not at its initial value; a filter with no items counts
     * as initial.
     */
    public boolean isInitialValue() {
        if(groups != null) {
            List<FilterGroup> groups = getGroups();
            for(int i = 0; i < groups.size(); i++) {
                List<FilterItem> items = groups.get(i).getItems();
                if(items != null) {
                    for(int j = 0; j < items.size(); j++) {
                        FilterItem item = items.get(j);
                        if(!item.isInitialValue()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Matches the argument against item ids, not keys, and replaces only the first match at the
     * same position; nothing changes when no id matches.
     */
    public void replaceItem(String key, FilterItem newFilterItem) {
        if(groups != null) {
            List<FilterGroup> filtergroups = getGroups();
            for(int i = 0; i < filtergroups.size(); i++) {
                List<FilterItem> items = filtergroups.get(i).getItems();
                if(items != null) {
                    for(int j = 0; j < items.size(); j++) {
                        FilterItem item = items.get(j);
                        if(item.getId().equals(key)) {
                            items.set(j, newFilterItem);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Flattens all groups into one list, but returns null rather than an empty list when there are
     * no items, so callers must check for null.
     */
    private List<FilterItem> getItems() {
        List<FilterItem> result = null;
        if(groups != null) {
            List<FilterGroup> filterGroups = getGroups();
            for(int i = 0; i < filterGroups.size(); i++) {
                List<FilterItem> items = filterGroups.get(i).getItems();
                if(items != null) {
                    for(int j = 0; j < items.size(); j++) {
                        if(result == null) {
                            result = new ArrayList<>();
                        }
                        result.add(items.get(j));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Searches by key, unlike replaceItem, which matches ids; items with a null key never match,
     * and the first match in group order is returned, otherwise null.
     */
    public FilterItem findFilterItemByKey(String key) {
        List<FilterItem> filterItems = getItems();
        if (filterItems != null) {
            for (FilterItem item : filterItems) {
                if (item.getKey() != null && item.getKey().equals(key)) {
                    return item;
                }
            }
        }
        return null;
    }
}
