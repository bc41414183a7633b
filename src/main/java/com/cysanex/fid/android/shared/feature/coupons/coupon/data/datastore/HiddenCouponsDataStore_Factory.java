package com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore;

import android.content.Context;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Bound with the application-context qualifier and the Singleton scope named in these annotations.
 */
@e_2
@v_2("dagger.hilt.android.qualifiers.ApplicationContext")
@w_2("javax.inject.Singleton")
public final class HiddenCouponsDataStore_Factory implements h_2<HiddenCouponsDataStore> {
    private final s_2<Context> appContextProvider;

    public HiddenCouponsDataStore_Factory(s_2<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static HiddenCouponsDataStore_Factory create(s_2<Context> appContextProvider) {
        return new HiddenCouponsDataStore_Factory(appContextProvider);
    }

    public static HiddenCouponsDataStore newInstance(Context appContext) {
        return new HiddenCouponsDataStore(appContext);
    }

    @Override
    public HiddenCouponsDataStore get() {
        return newInstance(appContextProvider.get());
    }
}
