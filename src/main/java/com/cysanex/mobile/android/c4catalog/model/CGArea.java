/*
 * One rectangle on a catalogue page, given by x, y, width and height and linked to the product
 * shown there. Gson fills it from the content JSON and ORMLite stores it, with a foreign column
 * back to its page.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

/**
 * Part of a catalogue's content.
 */
public class CGArea implements Serializable {

    /**
     * ORMLite assigns this on insert, so areas read from JSON have 0 until stored.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(foreign = true)
    private CGPage page;

    @SerializedName("height")
    @DatabaseField
    private float height;

    /**
     * With foreignAutoRefresh, reading an area from the database also loads its product header
     * rather than only its id.
     */
    @SerializedName("product")
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private CGProductHeader productHeader;

    @SerializedName("width")
    @DatabaseField
    private float width;

    @SerializedName("x")
    @DatabaseField
    private float x;

    @SerializedName("y")
    @DatabaseField
    private float y;

    public float getHeight() {
        return height;
    }

    public CGProductHeader getProductHeader() {
        return productHeader;
    }

    public float getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /**
     * Sets the foreign key that ties this row to its page, so it is needed before the area is
     * stored.
     */
    public void setPage(CGPage page) {
        this.page = page;
    }
}
