/*
 * One product found, with its identity, label, brand, section code, barcode, promotion flag and
 * its positions on the plan. All fields are read through getters. Brand and positions are the only
 * ones with setters, so they can be replaced after the object is filled.
 */
package com.cysanex.mobile.android.indoorgeolocation.domain;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A product found in the store: its label, brand, section, barcode, whether it is on promotion
 * (1) and where it stands.
 */
public class Hit implements Serializable {

    private String productId;
    private String libelleProduit;
    private String libelleMarque;
    private String codeRayon;
    /**
     * The JSON key is "EANProduit"; without this annotation Gson would look for the field's own
     * name and leave the barcode null.
     */
    @SerializedName("EANProduit")
    private String eANProduit;
    /**
     * Boxed, so a missing flag reads as null rather than 0, and comparing it to 1 needs a null
     * check or equals.
     */
    private Integer flagPromo;

    /**
     * Read by Gson through the named adapter rather than the default list handling.
     */
    @JsonAdapter(DomainTypeAdpter.ForLocalisation.class)
    private List<Localisation> localisations;

    public String getProductId() {
        return productId;
    }

    public String getLibelleProduit() {
        return libelleProduit;
    }

    public String getLibelleMarque() {
        return libelleMarque;
    }

    public void setLibelleMarque(String libelleMarque) {
        this.libelleMarque = libelleMarque;
    }

    public String getCodeRayon() {
        return codeRayon;
    }

    public String getEANProduit() {
        return eANProduit;
    }

    public Integer getFlagPromo() {
        return flagPromo;
    }

    public List<Localisation> getLocalisations() {
        return localisations;
    }

    /**
     * Replaces the list reference whole. Products.getProductsForStair reads this list, so the
     * change affects which floors the hit is found on.
     */
    public void setLocalisations(List<Localisation> localisations) {
        this.localisations = localisations;
    }
}
