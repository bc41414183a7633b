/*
 * Gson-mapped per-product stock entry keyed by EAN, with a stock info code and a message, plus
 * getters and setters.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.google.gson.annotations.SerializedName;

public class ProductEanResp {
    @SerializedName("ean")
    private String ean;

    /**
     * Filled from the JSON key "stockinfo_code"; the Java name drops the code suffix.
     */
    @SerializedName("stockinfo_code")
    private String stockInfo;


    @SerializedName("message")
    private String message;

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(String stockInfo) {
        this.stockInfo = stockInfo;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
