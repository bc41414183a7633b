/*
 * Serializable settings bean for a filter screen. It holds the screen title, the close and filter
 * button drawables, the button texts, the accent colour, whether the filter button starts enabled,
 * and the ordered list of filter groups. The only constructor takes no arguments, so every value
 * is filled in through setters; unset references stay null and unset ints stay 0. FilterResult
 * later reads the groups of an updated copy to work out what the user picked.
 */
package com.cysanex.ui.genericfilter.config;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import java.io.Serializable;
import java.util.List;

public class FilterConfig implements Serializable {

    private String titleScreen;
    private int closeButtonRes;
    private String textFilterButton;

    private int backgroundFilterButton;
    private String textCancelButton;
    private int colorAccentFilter;
    /**
     * Must be non-null before FilterResult reads this config, because both of its selection
     * methods loop over this list without checking it.
     */
    private List<FilterGroup> groups;
    /**
     * Defaults to false, so the filter button starts disabled unless a caller turns this on.
     */
    private boolean initialFilterButtonEnabled;

    public FilterConfig() {
    }

    public String getTitleScreen() {
        return titleScreen;
    }

    public void setTitleScreen(String titleScreen) {
        this.titleScreen = titleScreen;
    }

    public int getCloseButtonRes() {
        return closeButtonRes;
    }

    public void setCloseButtonRes(@DrawableRes int closeButtonRes) {
        this.closeButtonRes = closeButtonRes;
    }

    public String getTextFilterButton() {
        return textFilterButton;
    }

    public void setTextFilterButton(String textFilterButton) {
        this.textFilterButton = textFilterButton;
    }

    public int getBackgroundFilterButton() {
        return backgroundFilterButton;
    }

    public void setBackgroundFilterButton(@DrawableRes int backgroundFilterButton) {
        this.backgroundFilterButton = backgroundFilterButton;
    }

    public String getTextCancelButton() {
        return textCancelButton;
    }

    public void setTextCancelButton(String textCancelButton) {
        this.textCancelButton = textCancelButton;
    }

    public int getColorAccentFilter() {
        return colorAccentFilter;
    }

    public void setColorAccentFilter(@ColorRes int colorAccentFilter) {
        this.colorAccentFilter = colorAccentFilter;
    }

    public List<FilterGroup> getGroups() {
        return groups;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through this
     * config.
     */
    public void setGroups(List<FilterGroup> groups) {
        this.groups = groups;
    }

    public boolean isInitialFilterButtonEnabled() {
        return initialFilterButtonEnabled;
    }

    public void setInitialFilterButtonEnabled(boolean initialFilterButtonEnabled) {
        this.initialFilterButtonEnabled = initialFilterButtonEnabled;
    }

    @Override
    public String toString() {
        return "FilterConfig{" +
                "titleScreen='" + titleScreen + '\'' +
                ", closeButtonRes=" + closeButtonRes +
                ", textFilterButton='" + textFilterButton + '\'' +
                ", backgroundFilterButton=" + backgroundFilterButton +
                ", textCancelButton='" + textCancelButton + '\'' +
                ", colorAccentFilter=" + colorAccentFilter +
                ", groups=" + groups +
                '}';
    }
}
