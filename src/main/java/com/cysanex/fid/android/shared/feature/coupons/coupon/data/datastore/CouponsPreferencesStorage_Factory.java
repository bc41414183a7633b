package com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore;

import android.content.Context;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * The annotation strings name the application-context qualifier and the Singleton scope for this
 * binding.
 */
@e_2
@v_2("dagger.hilt.android.qualifiers.ApplicationContext")
@w_2("javax.inject.Singleton")
public final class CouponsPreferencesStorage_Factory implements h_2<CouponsPreferencesStorage> {
    private final s_2<Context> contextProvider;

    public CouponsPreferencesStorage_Factory(s_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CouponsPreferencesStorage_Factory create(s_2<Context> contextProvider) {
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
