/*
 * Records a pending status change for one coupon as an ORMLite row whose id is the EAN, so there
 * is at most one row per EAN.
 */
package com.cysanex.c4ecoupon.model;

import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.j256.ormlite.field.DatabaseField;

public class ECUpdate {

    @DatabaseField(id = true)
    private String ean;

    @DatabaseField
    private String status;

    /**
     * Copies the coupon's EAN and the status constant's string form, then returns this so the call
     * can be chained.
     */
    public ECUpdate setStatus(ECoupon coupon, ECouponStatus newStatus) {
        return setStatus(coupon.getEan(), newStatus.getStatus());
    }

    public ECUpdate setStatus(String ean, String status) {
        this.ean = ean;
        this.status = status;
        return this;
    }

    public String getEan() {
        return ean;
    }

    public String getStatus() {
        return status;
    }
}
