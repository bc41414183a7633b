/*
 * One product in the customised promotions answer, held as plain strings: brand, description,
 * price, product id, name and vignette. It has no setters, so its values come only from
 * deserialisation, which matches JSON keys to these field names as spelled.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Part of the customised promotions' answer.
 */
public class CustomizedPromoHit implements Serializable {

    private String brand;

    private String descritpion;

    /**
     * Kept as text, so no number parsing happens here.
     */
    private String price;

    private String productID;

    private String productName;

    private String vignette;

    public String getBrand() {
        return brand;
    }

    public String getDescritpion() {
        return descritpion;
    }

    public String getPrice() {
        return price;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public String getVignette() {
        return vignette;
    }
}
