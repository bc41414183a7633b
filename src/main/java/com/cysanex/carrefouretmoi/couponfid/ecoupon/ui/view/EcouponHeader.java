/*
 * Holds the category label and coupon count for one section of the coupon list. Implementing
 * StickyHeader lets the sticky-header library treat instances as headers, and
 * EcouponHeaderViewHolder reads both fields to draw the row.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;

public class EcouponHeader implements StickyHeader {

    private int numberOfCoupon = 0;

    private String categorie = "";

    public EcouponHeader(int numberOfCoupon, String categorie) {
        this.numberOfCoupon = numberOfCoupon;
        this.categorie = categorie;
    }


    public int getNumberOfCoupon() {
        return numberOfCoupon;
    }

    public void setNumberOfCoupon(int numberOfCoupon) {
        this.numberOfCoupon = numberOfCoupon;
    }

    public String getCategorie() {
        return categorie;
    }

    public void setCategorie(String categorie) {
        this.categorie = categorie;
    }
}
