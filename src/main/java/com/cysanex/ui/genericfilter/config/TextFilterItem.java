/*
 * Filter item shown as a text label. It carries an initial-selection flag that
 * FilterResult.getSelectedResult reads to list the item as selected.
 */
package com.cysanex.ui.genericfilter.config;

import java.io.Serializable;

public class TextFilterItem extends FilterItem implements Serializable {
    private String title;
    /**
     * When true, the item's id goes into its group's result map with value true; when false, the
     * id is left out.
     */
    private boolean initialSelected;

    public TextFilterItem() {
    }

    public TextFilterItem(String id, String title, boolean initialSelected) {
        super(id);
        this.title = title;
        this.initialSelected = initialSelected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isInitialSelected() {
        return initialSelected;
    }

    public void setInitialSelected(boolean initialSelected) {
        this.initialSelected = initialSelected;
    }

    @Override
    public String toString() {
        return "TextFilterItem{" +
                "title='" + title + '\'' +
                ", initialSelected=" + initialSelected +
                '}';
    }
}
