/*
 * Registers OverlayCouponDetailsBottomSheetViewModel with Hilt. The nested abstract module binds
 * it into the view-model map inside ViewModelComponent. The nested static module adds its key to
 * the key set held in ActivityRetainedComponent.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = OverlayCouponDetailsBottomSheetViewModel.class
)
public final class OverlayCouponDetailsBottomSheetViewModelHiltModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class OverlayCouponDetailsViewModelBinding {
    @Binds
    @IntoMap
    @StringKey("com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayCouponDetailsBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(OverlayCouponDetailsBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class OverlayCouponDetailsViewModelKey {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.coupons.overlay.OverlayCouponDetailsBottomSheetViewModel";
    }
  }
}
