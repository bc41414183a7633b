/*
 * Creates SmartCouponPreferencesStorage objects for Dagger from a Context provider. The qualifier
 * metadata names Hilt's ApplicationContext, so the Context injected is the application one.
 */
package com.cysanex.fid.android.coupons.smartcoupon.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SmartCouponPreferencesStorageFactory implements Factory<SmartCouponPreferencesStorage> {
  public final Provider<Context> contextProvider;

  public SmartCouponPreferencesStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SmartCouponPreferencesStorage get() {
    // Builds a new storage object on every call and keeps none, so this factory holds no instance
    // between calls.
    return newInstance(contextProvider.get());
  }

  public static SmartCouponPreferencesStorageFactory create(Provider<Context> contextProvider) {
    return new SmartCouponPreferencesStorageFactory(contextProvider);
  }

  public static SmartCouponPreferencesStorage newInstance(Context context) {
    return new SmartCouponPreferencesStorage(context);
  }
}
