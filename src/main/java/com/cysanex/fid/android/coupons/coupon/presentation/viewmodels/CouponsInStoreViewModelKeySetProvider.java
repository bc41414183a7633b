/*
 * Exposes the CouponsInStoreViewModel key-set string as a Dagger Factory by calling
 * KeyModule.provide through Preconditions.f; create always returns the one shared instance.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponsInStoreViewModelKeySetProvider implements Factory<String> {

  public static CouponsInStoreViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    return Preconditions.f(CouponsInStoreViewModelHiltModule.KeyModule.provide());
  }

  @Override
  public String get() {
    return keySet();
  }

  /**
   * Holds the single instance, built when this nested class is first initialized; the factory
   * keeps no fields, so one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final CouponsInStoreViewModelKeySetProvider INSTANCE = new CouponsInStoreViewModelKeySetProvider();

    public static CouponsInStoreViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
