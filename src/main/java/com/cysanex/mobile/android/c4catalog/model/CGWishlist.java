/*
 * Wishlist entry linking a catalog header and a product header, with the product EAN, a validity
 * end date and a list-or-cart state stored as an int. ORMLite reads the id through getId, which
 * builds it from the two header ids when none was set, so a product gives one row per catalog. Two
 * extra flags record a geolocation check in memory only.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.Date;

public class CGWishlist implements Serializable
{
    /**
     * Column names for queries; the two foreign fields use ORMLite's default column name, the
     * field name plus "_id".
     */
    public static enum Column {

        ID("id"),
        CATALOG_ID("catalogHeader_id"),
        VALIDITY_END_DATE("validityEndDate"),
        PRODUCT_ID("productHeader_id"),
        PRODUCT_EAN("productEan"),
        STATE("state");

        private String name;

        Column(final String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    /**
     * Stored as the int code, so rows already saved depend on these numbers staying the same.
     */
    public static enum State {

        IN_LIST(0),
        IN_CART(1);

        private int state;

        State(final int state) {
            this.state = state;
        }

        public int getState() {
            return this.state;
        }
    }

    /**
     * useGetSet makes ORMLite read and write through getId and setId, so a derived id is the one
     * stored.
     */
    @DatabaseField(id = true,useGetSet = true)
    private String id;

    @DatabaseField(foreign = true, maxForeignAutoRefreshLevel = 1, foreignAutoRefresh = true)
    private CatalogHeader catalogHeader;

    @DatabaseField(dataType = DataType.DATE_LONG)
    private Date validityEndDate;

    @DatabaseField(foreign = true, maxForeignAutoRefreshLevel = 1, foreignAutoRefresh = true)
    private CGProductHeader productHeader;

    @DatabaseField
    private String productEan;

    @DatabaseField
    private Integer state = State.IN_LIST.getState();

    public String getId() {
        // Falls back to catalog id + "-" + product id, e.g. "c1-p9"; both headers must be set when
        // no id was assigned.
        return this.id == null ? getIdFromIds(this.catalogHeader.getId(), this.productHeader.getId()) : this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CatalogHeader getCatalogHeader() {
        return catalogHeader;
    }

    public void setCatalogHeader(CatalogHeader catalogHeader) {
        this.catalogHeader = catalogHeader;
    }

    public Date getValidityEndDate() {
        return validityEndDate;
    }

    public void setValidityEndDate(Date validityEndDate) {
        this.validityEndDate = validityEndDate;
    }

    public CGProductHeader getProductHeader() {
        return productHeader;
    }

    public void setProductHeader(CGProductHeader productHeader) {
        this.productHeader = productHeader;
    }

    public String getProductEan() {
        return productEan;
    }

    public void setProductEan(String productEan) {
        this.productEan = productEan;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public static String getIdFromIds(final String catalogId, final String productId) {
        return catalogId + "-" + productId;
    }

    /**
     * Not a DatabaseField, so never stored; starts false and turns true only through
     * setGeolocalized.
     */
    private boolean geolocationTested;

    public boolean isGeolocationTested() {
        return geolocationTested;
    }

    private boolean geolocalized;

    public boolean isGeolocalized() {
        return geolocalized;
    }

    public void setGeolocalized(boolean geolocalized) {
        this.geolocalized = geolocalized;
        this.geolocationTested = true;
    }

}
