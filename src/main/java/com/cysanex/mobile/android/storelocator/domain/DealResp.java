/*
 * Wraps the deal-of-the-day reply, whose deals sit under the "data" key; the network DAO unwraps
 * this list before handing it to its callback.
 */
package com.cysanex.mobile.android.storelocator.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DealResp implements Serializable {

    private static final long serialVersionUID = 6740212852082862375L;

    @SerializedName("data")
    private List<DealModel> dealListResp;

    public List<DealModel> getDealListResp() {
        return dealListResp;
    }

    public void setDealListResp(List<DealModel> dealListResp) {
        this.dealListResp = dealListResp;
    }
}
