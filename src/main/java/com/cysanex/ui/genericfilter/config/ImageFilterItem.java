/*
 * Filter item shown as a drawable with an optional title. It also carries a flag saying whether
 * the item is selected when the screen opens. FilterResult reads that flag to decide whether the
 * item's id counts as selected.
 */
package com.cysanex.ui.genericfilter.config;

import android.support.annotation.DrawableRes;

import java.io.Serializable;

public class ImageFilterItem extends FilterItem implements Serializable {
    @DrawableRes
    private int image;
    /**
     * FilterResult.getSelectedResult puts this item's id into its group's map only when this is
     * true.
     */
    private boolean initialSelected;
    private String title;

    public ImageFilterItem() {
    }

    /**
     * Leaves title null, for items that show an image only.
     */
    public ImageFilterItem(String id, @DrawableRes int image, boolean initialSelected) {
        super(id);
        this.image = image;
        this.initialSelected = initialSelected;
    }

    /**
     * Same as the three-argument constructor but also sets a title to show alongside the image.
     */
    public ImageFilterItem(String id, int image, String title, boolean initialSelected) {
        super(id);
        this.image = image;
        this.title = title;
        this.initialSelected = initialSelected;
    }

    public boolean isInitialSelected() {
        return initialSelected;
    }

    public void setInitialSelected(boolean initialSelected) {
        this.initialSelected = initialSelected;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "ImageFilterItem{" +
                "image=" + image +
                ", initialSelected=" + initialSelected +
                '}';
    }
}
