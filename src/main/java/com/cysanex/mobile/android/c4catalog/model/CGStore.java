/*
 * Link row between one catalog header and one store id, stored by ORMLite under a composite id;
 * its header is refreshed one level deep when the row is loaded.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class CGStore implements Serializable
 {
    @DatabaseField(id = true)
    private String id;

    @DatabaseField(columnName = "store_id")
    private String storeId;

    @DatabaseField(foreign = true, maxForeignAutoRefreshLevel = 1, foreignAutoRefresh = true)
    private CatalogHeader catalogHeader;

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }

    public CGStore setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    public CatalogHeader getCatalogHeader() {
        return catalogHeader;
    }

    /**
     * Builds the id as header id + "_" + storeId, e.g. "c1_42", so setStoreId must be called
     * first; both setters return this for chaining.
     */
    public CGStore setCatalogHeader(CatalogHeader catalogHeader) {
        this.catalogHeader = catalogHeader;
        this.id = catalogHeader.getId() + "_" + storeId;
        return this;
    }

    /**
     * Equality and hashCode use storeId alone, so one store listed under two catalogs compares
     * equal; storeId must be non-null.
     */
    @Override
    public boolean equals(final Object o) {
        boolean res = false;
        if (this == o) {
            res = true;
        }
        else if ((o != null) && (this.getClass() == o.getClass())) {
            final CGStore catalogStoreEntity = (CGStore) o;
            res = this.storeId.equals(catalogStoreEntity.storeId);
        }
        return res;
    }

    @Override
    public int hashCode() {
        return this.storeId.hashCode();
    }
}
