package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set entry. The factory holds no state, so one shared instance serves every
 * create() call.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OverlayCouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverlayCouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so the value is defined in only one place.
   */
  public static boolean provide() {
    return OverlayCouponDetailsBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first reads it, following JVM class
   * initialization rules.
   */
  public static final class InstanceHolder {
    static final OverlayCouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverlayCouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
