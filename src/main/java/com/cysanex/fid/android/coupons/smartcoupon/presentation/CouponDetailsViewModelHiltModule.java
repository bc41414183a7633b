/*
 * Registers CouponDetailsBottomSheetViewModel with Hilt's view model lookup through two nested
 * Dagger modules. ViewModelKeyModule adds the view model's fully qualified class name to the key
 * set in the activity-retained component. ViewModelFactoryBinding binds the view model into a map
 * under the same string in the view model component.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CouponDetailsBottomSheetViewModel.class
)
public final class CouponDetailsViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Hilt matches this key against the @StringKey in ViewModelFactoryBinding, so the two
      // strings must stay identical, including when the view model class is renamed or moved.
      return "com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel";
    }
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class ViewModelFactoryBinding {
    @StringKey("com.cysanex.fid.android.coupons.smartcoupon.presentation.CouponDetailsBottomSheetViewModel")
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel bindViewModelFactory(CouponDetailsBottomSheetViewModel vm);
  }
}
