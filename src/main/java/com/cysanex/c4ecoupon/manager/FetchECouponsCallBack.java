package com.cysanex.c4ecoupon.manager;

import com.cysanex.c4ecoupon.model.ECWallet;

/**
 * The answer to a fetch of the e-coupons: the wallet (from the database or the service), or why it failed.
 */
public interface FetchECouponsCallBack {
    void onFetchCouponsSuccess(ECWallet wallet, boolean fromDatabase);

    void onFetchCouponsFailed(ECouponCodeError couponError, String readableMessage, Exception cause);
}
