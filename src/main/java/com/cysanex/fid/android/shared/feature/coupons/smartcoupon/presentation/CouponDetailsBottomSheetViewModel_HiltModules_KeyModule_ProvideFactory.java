/*
 * Factory for KeyModule's key set entry, shared as one instance. create returns that single
 * instance, and get simply forwards to KeyModule.provide, so every call returns true.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponDetailsBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is loaded only when create first reads INSTANCE, so the single
   * instance is built lazily, and JVM class loading makes that creation thread-safe without locks.
   */
  public static final class InstanceHolder {
    static final CouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
