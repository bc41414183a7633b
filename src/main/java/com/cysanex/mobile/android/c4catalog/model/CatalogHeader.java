/*
 * Catalog metadata parsed by Gson and stored by ORMLite, with its stores loaded alongside it and
 * converted from JSON by CGStoreJsonAdapter. Dates, version and last-modified are kept as raw
 * strings. Headers sort by page count, compare equal by name, and derive an orientation from the
 * height/width ratio and a lookup key from the name.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.cysanex.mobile.android.c4catalog.util.CGStoreJsonAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;

public class CatalogHeader implements Comparable, Serializable {
    /**
     * Equals the column name ORMLite gives the name field, for use in queries.
     */
    public static final String COLUMN_NAME = "name";

    public enum CatalogOrientation {
        PORTRAIT,
        LANDSCAPE
    }

    @SerializedName("id")
    @DatabaseField(id = true)
    private String id;

    /**
     * eager loads all stores as soon as the header is read rather than when the collection is
     * iterated.
     */
    @SerializedName("stores")
    @ForeignCollectionField(eager = true)
    @JsonAdapter(CGStoreJsonAdapter.class)
    private Collection<CGStore> stores;

    @SerializedName("slug_catalog")
    @DatabaseField
    private String refCatalog;

    @SerializedName("name")
    @DatabaseField
    private String name;

    @SerializedName("start_date")
    @DatabaseField
    private String startDate;

    @SerializedName("end_date")
    @DatabaseField
    private String endDate;

    @SerializedName("validity_start_date")
    @DatabaseField
    private String validityStartDate;

    @SerializedName("validity_end_date")
    @DatabaseField
    private String validityEndDate;

    @SerializedName("version")
    @DatabaseField
    private String version;

    @SerializedName("lang")
    @DatabaseField
    private String lang;

    @SerializedName("last_modified")
    @DatabaseField
    private String lastModified;

    /**
     * Total page count, the only key compareTo uses.
     */
    @SerializedName("nb_page")
    @DatabaseField
    private int nbPage;

    @SerializedName("store_format")
    @DatabaseField
    private String storeFormat;

    /**
     * Height divided by width; read by getCatalogOrientation, where an unset value of 0 counts as
     * landscape.
     */
    @SerializedName("height_width_ratio")
    @DatabaseField
    private float heightWidthRatio;

    public CatalogHeader() {
    }

    public int getNbPage() {
        return nbPage;
    }

    public void setNbPage(int nbPage) {
        this.nbPage = nbPage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreFormat() {
        return storeFormat;
    }

    public void setStoreFormat(String storeFormat) {
        this.storeFormat = storeFormat;
    }

    @Override
    public String toString() {
        return "CatalogHeader{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", storeFormat='" + storeFormat + '\'' +
                ", nbPage=" + nbPage +
                '}';
    }

    public Collection<CGStore> getStores() {
        return stores;
    }

    public String getId() {
        return id;
    }

    public CatalogHeader setId(String id) {
        this.id = id;
        return this;
    }

    public String getValidityStartDate() {
        return validityStartDate;
    }

    public void setValidityStartDate(String validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    public String getValidityEndDate() {
        return validityEndDate;
    }

    public void setValidityEndDate(String validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setStores(Collection<CGStore> stores) {
        this.stores = stores;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public float getHeightWidthRatio() {
        return this.heightWidthRatio;
    }

    public void setHeightWidthRatio(final float heightWidthRatio) {
        this.heightWidthRatio = heightWidthRatio;
    }

    public CatalogOrientation getCatalogOrientation() {
        // Below 1 means wider than tall: 0.75 gives LANDSCAPE, while 1.0 and 1.4 give PORTRAIT.
        return getHeightWidthRatio() < 1 ? CatalogOrientation.LANDSCAPE : CatalogOrientation.PORTRAIT;
    }

    @Override
    public int compareTo(final Object arg0) {
        final CatalogHeader catalog = (CatalogHeader) arg0;
        // Ascending by page count, so 12 pages sort before 20; equal counts give 0 even when names
        // differ.
        return getNbPage() < catalog.getNbPage() ? -1 : (getNbPage() == catalog.getNbPage() ? 0 : 1);
    }

    /**
     * Equal when names are equal, in line with hashCode; the argument must be a CatalogHeader and
     * this header's name non-null.
     */
    @Override
    public boolean equals(final Object o) {
        final CatalogHeader ch = (CatalogHeader) o;
        return this.getName().equals(ch.getName());
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public String getKeyName() {

        // Removes plain spaces only and lowercases with French rules, so "Mon Catalogue" becomes
        // "moncatalogue"; name must be non-null.
        return name.replaceAll(" ", "").toLowerCase(Locale.FRENCH);
    }

    public String getRefCatalog() {
        return refCatalog;
    }

    public void setRefCatalog(String refCatalog) {
        this.refCatalog = refCatalog;
    }
}
