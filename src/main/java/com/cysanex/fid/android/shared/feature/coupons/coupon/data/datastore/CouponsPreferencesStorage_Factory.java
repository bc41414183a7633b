/*
 * Dagger factory that builds a CouponsPreferencesStorage from an Android Context. The constructor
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
public final class CouponsPreferencesStorage_Factory implements Factory<CouponsPreferencesStorage> {
    private final Provider<Context> contextProvider;

    public CouponsPreferencesStorage_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CouponsPreferencesStorage_Factory create(Provider<Context> contextProvider) {
        return new CouponsPreferencesStorage_Factory(contextProvider);
    }

    public static CouponsPreferencesStorage newInstance(Context context) {
        return new CouponsPreferencesStorage(context);
    }

    @Override
    public CouponsPreferencesStorage get() {
        return newInstance(this.contextProvider.get());
    }
}
