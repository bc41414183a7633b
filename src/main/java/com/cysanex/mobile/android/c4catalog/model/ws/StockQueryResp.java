/*
 * Gson-mapped wrapper whose products array becomes a list of per-EAN stock entries.
 */
package com.cysanex.mobile.android.c4catalog.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StockQueryResp {

    @SerializedName("products")
    List<ProductEanResp> list;

    public List<ProductEanResp> getList() {
        return list;
    }

    public void setList(List<ProductEanResp> list) {
        this.list = list;
    }
}
