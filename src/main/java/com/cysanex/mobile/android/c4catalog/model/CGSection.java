/*
 * A named run of pages in a catalogue, bounded by the first_page and last_page values from the
 * JSON. Gson fills it, and ORMLite stores it with a foreign column pointing to its catalogue.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

/**
 * Part of a catalogue's content.
 */
public class CGSection implements Serializable {

    /**
     * ORMLite assigns this on insert.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(foreign = true)
    private Catalog catalog;

    @SerializedName("first_page")
    @DatabaseField
    private int firstPage;

    @SerializedName("last_page")
    @DatabaseField
    private int lastPage;

    @SerializedName("name")
    @DatabaseField
    private String name;

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets the foreign key to the owning catalogue, so it is needed before the section is stored.
     */
    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
    }
}
