/*
 * Gson maps JSON pattern identifiers into these public fields, the same keys as ECPatternId minus
 * the logo one.
 */
package com.cysanex.c4ecoupon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Pattern (url pour type de coupon
 */
public class ECPattern implements Serializable{

    @SerializedName("pattern_id_promo1")
    public String patternIdPromo1;

    @SerializedName("pattern_id_mo")
    public String patternIdMo;

    @SerializedName("coupon_pattern_id")
    public String couponPatternId;
}
