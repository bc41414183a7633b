/*
 * Product summary mapped with Gson, where only discountInfos carries an explicit JSON key. The
 * constructor gives every string field an empty-string default, so keys absent from the JSON read
 * as "" rather than null, while price and discountInfos stay null until filled.
 */
package com.cysanex.fid.android.orders.domain.data.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductSimpleView implements Serializable {
    @SerializedName("discountInfos")
    private DiscountInfos discountInfos;
    private final String ean;
    private final String isAvailable;
    private final String maxSellingQty;
    private final String origin;
    private Price price;
    private String ref;
    private final String shortDesc;
    private final String title;

    public ProductSimpleView() {
        ean = "";
        isAvailable = "";
        maxSellingQty = "";
        origin = "";
        ref = "";
        shortDesc = "";
        title = "";
    }

    public final String getEan() {
        return this.ean;
    }

    /**
     * Returns the raw string, not a boolean, so callers must parse it themselves; it is "" when
     * the JSON did not set it.
     */
    public final String isAvailable() {
        return this.isAvailable;
    }

    public final String getMaxSellingQty() {
        return this.maxSellingQty;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final Price getPrice() {
        return this.price;
    }

    public final String getRef() {
        return this.ref;
    }

    public final void setRef(String ref) {
        this.ref = ref;
    }

    public final String getShortDesc() {
        return this.shortDesc;
    }

    public final String getTitle() {
        return this.title;
    }

    public final DiscountInfos getDiscountInfos() {
        return this.discountInfos;
    }
}
