package com.cysanex.c4ecoupon.manager;

import com.cysanex.c4ecoupon.model.ECImage;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;

/**
 * A loyalty card's e-coupons: fetched from the coupon service (or its cache), their states
 * changed on the device and sent back.
 */
public interface ECouponManager {

    void fetchECoupons(String cardNumber, String password, boolean forceNetworkRefresh, FetchECouponsCallBack callBack);

    void commitUpdateECoupons(UpdateECouponsCallBack callBack);

    void backupNewECouponStatus(ECoupon ecoupon, ECouponStatus status);

    void backupECouponsStatusToViewed();

    String getECImageUrl(ECImage ecImage);

    ECWallet getWallet();

    /** Forgets the card, its token and its coupons' states. */
    void resetLoyaltyCardData();

    /** Forgets the coupons and their states. */
    void clearCouponsInfo();
}
