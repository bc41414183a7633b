/*
 * Supplies KeyModule's key set entry as a boxed Boolean by delegating to KeyModule.provide, which
 * always yields true.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OverlayCouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverlayCouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverlayCouponDetailsBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory keeps no state, so a single instance is shared. It is created when this holder
   * class is first initialised, which happens on the first call to create.
   */
  public static final class InstanceHolder {
    static final OverlayCouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverlayCouponDetailsBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
