package com.cysanex.c4ecoupon.model;

import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Le wallet
 */
public class ECWallet implements Serializable{

    /**
     * Primary key for ORMLite and the account_id key for Gson.
     */
    @DatabaseField(id = true)
    @SerializedName("account_id")
    private String accountId;

    @DatabaseField
    @SerializedName("last_modification_date")
    private String lastModificationDate;

    @DatabaseField
    @SerializedName("amount_of_coupons_selected")
    private float amountOfCouponsSelected;

    @DatabaseField
    @SerializedName("amount_of_coupons_proposed")
    private float amountOfCouponsProposed;

    @DatabaseField
    @SerializedName("amount_of_coupons_still_available")
    private float amountOfCouponsStillAvailable;

    @DatabaseField
    @SerializedName("amount_of_coupons_consumed")
    private float amountOfCouponsConsumed;

    @DatabaseField
    @SerializedName("total_amount_benefits")
    private String totalAmountBenefits;

    @DatabaseField
    @SerializedName("total_amount_benefits_realized")
    private String totalAmountBenefitsRealized;

    @DatabaseField
    @SerializedName("number_of_coupons_selected")
    private float numberOfCouponsSelected;

    @DatabaseField
    @SerializedName("total_number_of_coupons")
    private String totalNumberOfCoupons;

    /**
     * ORMLite fills this from ECoupon rows whose foreign wallet field points to this wallet; Gson
     * fills it from the JSON coupons array.
     */
    @ForeignCollectionField
    @SerializedName("coupons")
    private Collection<ECoupon> coupons;

    public String getTotalAmountBenefits() {
        return totalAmountBenefits;
    }

    /**
     * A null collection counts as zero coupons.
     */
    public int getSizeCoupons(){
        return  coupons == null ? 0 : coupons.size();
    }

    /**
     *
     * Donne la liste des E-Coupons de type coupon_type (selected, valides, consommés, etc ;-))
     * @param couponType ECouponStatus coupon type (selected, valides, consommés, etc ;-)
     * @return couponLists les coupons de type couponType
     */
    public Collection<ECoupon> getCouponsWithStatus (ECouponStatus couponType)
    {
        // Builds a new list and leaves the wallet's collection unchanged. Coupons with a null
        // status never match. Unlike getSizeCoupons, this expects coupons to be non-null.
        Collection<ECoupon> couponLists = new ArrayList<ECoupon>();

        for(ECoupon e : coupons)
        {
            if ( couponType.getStatus().equals(e.getStatus()) )
            {
                couponLists.add(e);
            }
        }

        return couponLists;
    }

    /**
     *
     * Donne la liste des E-Coupons pas de type coupon_type (selected, valides, consommés, etc ;-))
     * @param couponType ECouponStatus coupon type (selected, valides, consommés, etc ;-)
     * @return couponLists les coupons qui ne sont pas de type couponType
     */
    public Collection<ECoupon> getCouponsWithStatusNotLike (ECouponStatus couponType)
    {
        // Exact complement of getCouponsWithStatus for the same status, so coupons with a null
        // status always land here.
        Collection<ECoupon> couponLists = new ArrayList<ECoupon>();

        for(ECoupon e : coupons)
        {
            if ( !couponType.getStatus().equals(e.getStatus()) )
            {
                couponLists.add(e);
            }
        }

        return couponLists;
    }

    /**
     *
     * Donne la liste des E-Coupons ...
     * @return couponLists les coupons
     */
    public Collection<ECoupon> getCoupons ()
    {
        // Returns the wallet's own collection, not a copy, and may be null.
        return coupons;
    }

    /**
     *
     * Donne le bon en fonction de l'EAN
     * @param eanNumber le code ean du bon
     * @param fromCoupons les bons parmi lesquels chercher
     * @return le premier bon qui correspond à l'EAN sinon null
     */
    public ECoupon getECouponByEAN (String eanNumber, Collection<ECoupon> fromCoupons)
    {
        // A null EAN returns null without scanning. Searches fromCoupons rather than the wallet's
        // own list, and the first match wins.
        ECoupon eCouponEan = null;
        if (eanNumber != null) {
            for (ECoupon e : fromCoupons) {
                // For strings, compareTo returning 0 means the same as equals.
                if (e.getEan().compareTo(eanNumber) == 0) {
                    eCouponEan = e;
                    break;
                }
            }
        }

        return  eCouponEan;
    }
}
