/*
 * ORMLite row recording an end date per opened catalog, keyed by catalog id, so there is at most
 * one row for each catalog.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.Date;

public class CGOpenedByUser implements Serializable
{
    /**
     * Names for building queries; each value equals a field name, which ORMLite uses as the column
     * name when none is given.
     */
    public static enum Column {

        CATALOG_ID("catalogId"),
        END_DATE("endDate");

        private String name;

        Column(final String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    @DatabaseField(id = true)
    private String catalogId;
    /**
     * DATE_LONG stores the Date as epoch milliseconds in a numeric column.
     */
    @DatabaseField(dataType = DataType.DATE_LONG)
    private Date endDate;

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
