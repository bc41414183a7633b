/*
 * One descriptive block of a product, with a title, a text, an order and a list of image strings.
 * Gson reads the list from "images", and it reads the other three fields under their own names
 * because they have no annotation.
 */
package com.cysanex.mobile.android.c4catalog.model;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.List;

/**
 * Part of a catalogue's content.
 */
public class CGProductDescription implements Serializable {

    private String description;

    private String libelle;

    /**
     * An Integer rather than an int, so a missing value stays null instead of 0.
     */
    private Integer order;

    @SerializedName("images")
    private List<String> images;

    public String getDescription() {
        return description;
    }

    /**
     * Null when the JSON has no "images" key; there is no setter, so only Gson fills it.
     */
    public List<String> getImages() {
        return images;
    }

    public String getLibelle() {
        return libelle;
    }

    public Integer getOrder() {
        return order;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLibelle(String libelle) {
        this.libelle = libelle;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
