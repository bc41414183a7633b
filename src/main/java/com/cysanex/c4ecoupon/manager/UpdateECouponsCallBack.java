package com.cysanex.c4ecoupon.manager;

/**
 * The answer to the sending of the e-coupons' changed states.
 */
public interface UpdateECouponsCallBack {
    void onUpdateCouponsSuccess(boolean success);

    void onUpdateCouponsFailed(ECouponCodeError couponError, String readableMessage, Exception cause);
}
