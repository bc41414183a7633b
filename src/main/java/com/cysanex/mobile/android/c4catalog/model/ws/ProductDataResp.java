/*
 * Gson-mapped store stock data for a product: an available quantity and an availability code.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.google.gson.annotations.SerializedName;

public class ProductDataResp {

    /**
     * An absent key leaves the quantity at 0, the same value as a reported zero stock.
     */
    @SerializedName("store_available_quantity")
    private int quantity;
    @SerializedName("store_availability_code")
    private String quantityCode;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getQuantityCode() {
        return this.quantityCode;
    }

    public void setQuantityCode(String quantityCode) {
        this.quantityCode = quantityCode;
    }
}
