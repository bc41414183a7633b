/*
 * A catalog page, filled from JSON with its number and areas and stored by ORMLite under an id
 * composed from its catalog. Pages order by page number through compareTo, so sorting a page list
 * gives reading order.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.Collection;

public class CGPage implements Serializable, Comparable
{
    @DatabaseField(id = true) private String id;

    @DatabaseField(foreign = true) private Catalog catalog;

    @SerializedName("num")
    @DatabaseField
    private Integer num;

    @SerializedName("areas")
    @ForeignCollectionField
    private Collection<CGArea> areas;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public Catalog getCatalog() {
        return catalog;
    }

    public void setCatalog(Catalog catalog) {
        this.catalog = catalog;
        // Id is header id + "_" + page number, so catalog "abc" page 4 gives "abc_4"; num must be
        // set before this call or the id ends in "null", and the catalog needs a header.
        this.id = catalog.getCatalogHeader().getId()+"_"+num;
    }

    public Collection<CGArea> getAreas() {
        return areas;
    }

    public void setAreas(Collection<CGArea> areas) {
        this.areas = areas;
    }

    @Override
    public int compareTo(final Object arg0) {
        final CGPage page = (CGPage) arg0;
        // Equality is tested on intValue because == on two boxed Integers compares references; a
        // null num on either page throws when unboxed.
        return (this.getNum() < page.getNum() ? -1 : (this.getNum().intValue() == page.getNum().intValue() ? 0 : 1));
    }

}
