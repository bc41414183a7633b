/*
 * Maps the JSON keys product_ref and qty to strings, and getQuantity, hidden from JSON output,
 * turns qty into a whole number.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A simple POJO model for product item that exist in the basket.
 */
public class PojoBasketProductItem {

    @JsonProperty("product_ref")
    private String product_ref;

    @JsonProperty("qty")
    private String qty;

    @JsonProperty("product_ref")
    public String getmProductRef() {
        return product_ref;
    }

    public String getQty() {
        return qty;
    }

    public void setmProductRef(String paProductRef) {

        product_ref = paProductRef;
    }

    public void setQty(String paQty) {
        qty = paQty;
    }

    @JsonIgnore
    public int getQuantity()
    {
        // The text is parsed as a double and then truncated toward zero, so "2.7" gives 2 and
        // "-1.5" gives -1. A null qty throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        return Double.valueOf(Double.parseDouble(qty)).intValue();
    }
}
