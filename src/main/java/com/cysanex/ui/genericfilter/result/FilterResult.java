/*
 * Turns an updated FilterConfig into nested lookup maps keyed first by group id and then by item
 * id. Choice and binary groups yield only their selected items, while DATE groups yield each
 * item's value string. Both maps are rebuilt from the config on every call. mapResult is a
 * separate map that the caller sets and reads back, independent of the config.
 */
package com.cysanex.ui.genericfilter.result;

import com.cysanex.ui.genericfilter.config.BooleanFilterItem;
import com.cysanex.ui.genericfilter.config.DateFilterItem;
import com.cysanex.ui.genericfilter.config.EnumGroupType;
import com.cysanex.ui.genericfilter.config.FilterConfig;
import com.cysanex.ui.genericfilter.config.FilterGroup;
import com.cysanex.ui.genericfilter.config.FilterItem;
import com.cysanex.ui.genericfilter.config.ImageFilterItem;
import com.cysanex.ui.genericfilter.config.TextFilterItem;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterResult implements Serializable {

    private FilterConfig updatedConfig;
    private Map<String, Map<String, String>> mapResult;

    public FilterConfig getUpdatedConfig() {
        return updatedConfig;
    }

    public void setUpdatedConfig(FilterConfig updatedConfig) {
        this.updatedConfig = updatedConfig;
    }

    /**
     * Builds a map from group id to a map of item id to true, covering every group except DATE
     * ones. Unselected items are left out rather than stored as false, so a group with nothing
     * selected still appears with an empty map. Example: group "g" with text items a (selected)
     * and b (not) gives {g={a=true}}. Returns an empty map when no config is set.
     */
    public Map<String, Map<String, Boolean>> getSelectedResult(){
        Map<String,Map<String,Boolean>> result = new HashMap<>();

        if (updatedConfig!=null) {
            List<FilterGroup> groups = updatedConfig.getGroups();
            for (FilterGroup group : groups) {
                // Calls equals on the group type, so every group needs a non-null type.
                if (!group.getGroupType().equals(EnumGroupType.DATE)) {
                    String groupId = group.getId();
                    Map<String,Boolean> mapItems = new HashMap<>();
                    List<FilterItem> itemList = group.getFilterItemList();
                    for (FilterItem filterItem : itemList) {
                        // Stays null for any FilterItem subclass other than the three handled
                        // here, so such items never appear in the result.
                        Boolean value = null;
                        if (filterItem instanceof BooleanFilterItem) {
                            value = ((BooleanFilterItem) filterItem).isInitialValue();
                        } else if (filterItem instanceof TextFilterItem) {
                            value = ((TextFilterItem) filterItem).isInitialSelected();
                        } else if (filterItem instanceof ImageFilterItem) {
                            value = ((ImageFilterItem) filterItem).isInitialSelected();
                        }
                        // The null check must come first, because unboxing a null Boolean would
                        // throw.
                        if (value!=null && value){
                            mapItems.put(filterItem.getId(),value);
                        }
                    }
                    // If two groups share an id, the later group's map replaces the earlier one.
                    result.put(groupId, mapItems);
                }
            }
        }

        return result;
    }

    /**
     * Builds a map from group id to a map of item id to its initial value string, for DATE groups
     * only. Every item is included whatever its value, including null. Returns an empty map when
     * no config is set.
     */
    public Map<String, Map<String, String>> getSelectedDateResult(){
        Map<String,Map<String,String>> result = new HashMap<>();

        if (updatedConfig!=null) {
            List<FilterGroup> groups = updatedConfig.getGroups();
            for (FilterGroup group : groups) {
                if (group.getGroupType().equals(EnumGroupType.DATE)) {
                    String groupId = group.getId();
                    Map<String,String> mapItems = new HashMap<>();
                    List<FilterItem> itemList = group.getFilterItemList();
                    for (FilterItem filterItem : itemList) {
                        // The cast needs every item in a DATE group to be a DateFilterItem; any
                        // other item type throws ClassCastException.
                        mapItems.put(((DateFilterItem) filterItem).getId(),((DateFilterItem) filterItem).getInitialValue());
                    }
                    result.put(groupId, mapItems);
                }
            }
        }

        return result;
    }


    /**
     * Returns whatever setMapResult last stored, or null if it was never called; it is not derived
     * from updatedConfig.
     */
    public Map<String, Map<String, String>> getMapResult() {
        return mapResult;
    }

    public void setMapResult(Map<String, Map<String, String>> mapResult) {
        this.mapResult = mapResult;
    }
}
