/*
 * Implements ECouponManager by forwarding each call to the process methods and the
 * dataCacheManager inherited from ECDAOManager. Instances are built only through init.
 */
package com.cysanex.c4ecoupon.manager.impl;

import android.content.Context;

import com.cysanex.c4ecoupon.dao.ECDAOManager;
import com.cysanex.c4ecoupon.manager.ECouponManager;
import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.manager.FetchECouponsCallBack;
import com.cysanex.c4ecoupon.manager.UpdateECouponsCallBack;
import com.cysanex.c4ecoupon.model.ECImage;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;

/**
 * The e-coupons on the coupon service and their local cache ({@link ECDAOManager}).
 */
public class ECouponManagerImpl extends ECDAOManager implements ECouponManager {

    /**
     * Private, so init is the only way to get an instance; each init call builds a new one.
     */
    private ECouponManagerImpl(Context context, String environment, int databaseVersion, long delayOfValiditySeconds) {
        super(context, environment, databaseVersion, delayOfValiditySeconds);
    }

    /**
     * The environment, database version and validity delay go unchanged to ECDAOManager.
     */
    public static ECouponManager init(Context context, String environment, int databaseVersion, long delayOfValiditySeconds) {
        return new ECouponManagerImpl(context, environment, databaseVersion, delayOfValiditySeconds);
    }

    @Override
    public void fetchECoupons(String cardNumber, String password, boolean forceNetworkRefresh, FetchECouponsCallBack callBack) {
        processFetchECoupons(cardNumber, password, forceNetworkRefresh, callBack);
    }

    @Override
    public void commitUpdateECoupons(UpdateECouponsCallBack callBack) {
        processCommitUpdateECoupons(callBack);
    }

    @Override
    public void backupNewECouponStatus(ECoupon ecoupon, ECouponStatus status) {
        processBackupNewECouponStatus(ecoupon, status);
    }

    @Override
    public void backupECouponsStatusToViewed() {
        processBackupECouponsStatusToViewed();
    }

    @Override
    public ECWallet getWallet() {
        return super.getWallet();
    }

    @Override
    public void resetLoyaltyCardData() {
        dataCacheManager.resetLoyaltycard();
        dataCacheManager.saveAuthToken(null);
    }

    @Override
    public void clearCouponsInfo() {
        dataCacheManager.clearCouponsInfoFromCache();
    }
}
