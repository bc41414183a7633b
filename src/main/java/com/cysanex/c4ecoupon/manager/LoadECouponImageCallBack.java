package com.cysanex.c4ecoupon.manager;

import android.graphics.Bitmap;

/**
 * The answer to the loading of an e-coupon's picture.
 */
public interface LoadECouponImageCallBack {
    void onLoadCouponImageSuccess(Bitmap bitmap, boolean isImmediate);

    void onLoadCouponImageFailed(ECouponCodeError couponError, String readableMessage, Exception cause);
}
