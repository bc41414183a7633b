/*
 * Gson-mapped config reply whose "data" object holds one ECPattern read from the JSON "patterns"
 * key; it exposes no getters.
 */
package com.cysanex.c4ecoupon.model.ws;

import com.cysanex.c4ecoupon.model.ECPattern;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ECConfigResp implements Serializable {
    @SerializedName("data")
    private ECouponConfData data;

    public static class ECouponConfData {
        @SerializedName("patterns")
        private ECPattern pattern;
    }
}
