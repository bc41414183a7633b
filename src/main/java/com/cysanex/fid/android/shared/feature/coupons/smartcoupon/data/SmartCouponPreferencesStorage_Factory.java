/*
 * Dagger factory that builds SmartCouponPreferencesStorage from a Context provider. create wraps
 * the provider, get resolves it, and newInstance calls the constructor. The empty @ScopeMetadata
 * marks the binding as unscoped.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata shows that the injected Context is the one bound under the
 * application-context qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SmartCouponPreferencesStorage_Factory implements Factory<SmartCouponPreferencesStorage> {
  private final Provider<Context> contextProvider;

  public SmartCouponPreferencesStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartCouponPreferencesStorage get() {
    // Each call resolves the context and constructs a new storage object, because this factory
    // caches nothing.
    return newInstance(contextProvider.get());
  }

  public static SmartCouponPreferencesStorage_Factory create(Provider<Context> contextProvider) {
    return new SmartCouponPreferencesStorage_Factory(contextProvider);
  }

  public static SmartCouponPreferencesStorage newInstance(Context context) {
    return new SmartCouponPreferencesStorage(context);
  }
}
