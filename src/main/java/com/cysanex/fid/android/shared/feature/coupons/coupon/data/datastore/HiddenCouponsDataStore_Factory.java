/*
 * Dagger factory that builds a HiddenCouponsDataStore from an Android Context. The constructor
 * stores a Context provider, get reads it and newInstance wraps the result. The metadata tells the
 * component which qualifier and scope apply.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
public final class HiddenCouponsDataStore_Factory implements Factory<HiddenCouponsDataStore> {
    private final Provider<Context> appContextProvider;

    public HiddenCouponsDataStore_Factory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static HiddenCouponsDataStore_Factory create(Provider<Context> appContextProvider) {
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
