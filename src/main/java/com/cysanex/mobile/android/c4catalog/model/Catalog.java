/*
 * Whole catalog as read from JSON and as stored by ORMLite. JSON supplies a list of headers and
 * double-page spreads, while the database holds one header, a flat page collection and the
 * sections. The getters bridge the two by lazily deriving the header, the id and the flat page
 * list from the JSON fields and caching each result.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class Catalog implements Serializable
{
    @DatabaseField(useGetSet = true, id = true)
    private String id;

    @DatabaseField(foreign = true, foreignAutoRefresh = true, useGetSet = true)
    private CatalogHeader catalogHeader;

    @DatabaseField
    private long lastBackupTimeMillis;

    @ForeignCollectionField
    private Collection<CGPage> allPages;

    @SerializedName("sections")
    @ForeignCollectionField
    private Collection<CGSection> sections;

    @SerializedName("catalog_header")
    private Collection<CatalogHeader> catalogHeaders;

    @SerializedName("double_pages")
    private Collection<CGDoublePage> doublePages;

    public Catalog() {
    }

    public String getId() {
        // Copies the header id once a header is available; if none is, id stays null and is
        // derived again on the next call.
        if (this.id == null) {
            CatalogHeader ch = getCatalogHeader();
            id = ch != null ? ch.getId() : null;
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getLastBackupTimeMillis() {
        return this.lastBackupTimeMillis;
    }

    /**
     * Stamps the current wall-clock time and returns this for chaining.
     */
    public Catalog buildLastBackupTimeMillis() {
        this.lastBackupTimeMillis = System.currentTimeMillis();
        return this;
    }

    @Override
    public String toString() {
        return "Catalog{" +
                "id='" + id + '\'' +
                ", catalogHeader=" + catalogHeader +
                ", lastBackupTimeMillis=" + lastBackupTimeMillis +
                ", allPages=" + allPages +
                ", sections=" + sections +
                ", catalogHeaders=" + catalogHeaders +
                ", doublePages=" + doublePages +
                '}';
    }

    public Collection<CGPage> getAllPages() {

        // Flattens spreads right page first, then left, skipping missing sides: spreads (R1,L2)
        // and (R3,none) give R1, L2, R3. doublePages must be set when no page list exists yet; the
        // list is built once and reused.
        if (allPages == null) {
            allPages = new ArrayList<>();
            for (CGDoublePage dpg : doublePages) {
                if (dpg.rightPage != null) {
                    allPages.add(dpg.rightPage);
                }
                if (dpg.leftPage != null) {
                    allPages.add(dpg.leftPage);
                }
            }
        }
        return allPages;
    }

    public Collection<CGSection> getSections() {
        return sections;
    }

    public CatalogHeader getCatalogHeader() {

        if (catalogHeader == null) {
            // Takes the first parsed header; an absent or empty list leaves the header null.
            if (catalogHeaders != null && !catalogHeaders.isEmpty()) {
                catalogHeader = catalogHeaders.iterator().next();
            }
        }
        return catalogHeader;
    }

    public void setCatalogHeader(CatalogHeader catalogHeader) {
        this.catalogHeader = catalogHeader;
    }
}
