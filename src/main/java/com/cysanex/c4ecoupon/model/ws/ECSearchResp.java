/*
 * Gson-mapped search reply whose "data" object carries a "patterns" entry and a "wallet" entry.
 * The convenience getters reach into that object and return null when the reply had no "data".
 */
package com.cysanex.c4ecoupon.model.ws;

import com.cysanex.c4ecoupon.model.ECPatternId;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ECSearchResp implements Serializable {
    @SerializedName("data")
    private ECouponSearchData data;

    public ECWallet getWallet() {
        return data != null ? data.wallet : null;
    }

    public ECPatternId getPatternId() {
        return data != null ? data.patternId : null;
    }

    public static class ECouponSearchData {
        @SerializedName("patterns")
        private ECPatternId patternId;
        @SerializedName("wallet")
        private ECWallet wallet;
    }

    public ECouponSearchData getData() {
        return data;
    }
}
