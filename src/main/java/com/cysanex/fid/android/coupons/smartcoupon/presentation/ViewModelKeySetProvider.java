/*
 * Dagger factory supplying the CouponDetailsBottomSheetViewModel key string for Hilt's view model
 * key set, under the HiltViewModelMap.KeySet qualifier. It has no dependencies, so create() always
 * hands out the one instance kept in InstanceHolder.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static ViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String keySet() {
    // The value is derived from ViewModelKeyModule.provideViewModelKey on every call; nothing is
    // cached.
    return Preconditions.f(CouponDetailsViewModelHiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
