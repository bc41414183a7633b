/*
 * Holds the pattern identifiers Gson reads from JSON and looks one up by its JSON key name.
 */
package com.cysanex.c4ecoupon.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Pattern (url) pour type de coupon
 */
public class ECPatternId implements Serializable{

    @SerializedName("pattern_id_promo1")
    private String patternIdPromo1;

    @SerializedName("pattern_id_mo")
    private String patternIdMo;

    @SerializedName("coupon_pattern_id")
    private String couponPatternId;

    @SerializedName("coupon_logo_pattern_id")
    private String couponLogoPatternId;

    /**
     * Retour de l'url correspondant ou value avec le P_LIEN passé
     */
    public String getUrlByPattern(String mPLien)
    {
        // This default is what callers get for a key matched by no case.
        String urlPromo = patternIdMo;
        switch(mPLien)
        {
            case "pattern_id_mo":
                urlPromo =patternIdMo;
                break;
            case "pattern_id_promo1":
                urlPromo =patternIdPromo1;
                break;
            case "coupon_pattern_id":
                urlPromo =couponPatternId;
                break;
            case "coupon_logo_pattern_id":
                urlPromo =couponLogoPatternId;
                break;
        }
        return  urlPromo;
    }
}
