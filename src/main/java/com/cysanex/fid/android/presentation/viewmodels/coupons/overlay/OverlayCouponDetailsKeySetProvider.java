/*
 * Supplies, through Dagger's Factory interface, the key string under which
 * OverlayCouponDetailsBottomSheetViewModel appears in Hilt's key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OverlayCouponDetailsKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the single instance created when InstanceHolder is first loaded; the factory keeps no
   * state, so every caller can share it.
   */
  public static OverlayCouponDetailsKeySetProvider getInstance() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // The key from the module is passed through Preconditions.f, and that result is returned.
    return Preconditions.f(OverlayCouponDetailsBottomSheetViewModelHiltModule.OverlayCouponDetailsViewModelKey.viewModelKey());
  }

  public static final class InstanceHolder {
    public static final OverlayCouponDetailsKeySetProvider INSTANCE = new OverlayCouponDetailsKeySetProvider();

    public static OverlayCouponDetailsKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
