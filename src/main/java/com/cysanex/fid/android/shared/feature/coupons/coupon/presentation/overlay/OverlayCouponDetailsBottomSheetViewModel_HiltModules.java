/*
 * Registers the coupon details bottom sheet view model with Hilt in two halves. BindsModule puts
 * the instance into the view model map of the per-view-model component. KeyModule puts only its
 * class key into a key set in the activity-retained component.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Both modules key the view model by its class (a lazy class key), the names the Hilt component
 * and the companion factories use: KeyModule and BindsModule.
 */
@OriginatingElement(
    topLevelClass = OverlayCouponDetailsBottomSheetViewModel.class
)
public final class OverlayCouponDetailsBottomSheetViewModel_HiltModules {

  @Module
  @InstallIn(
      value = ViewModelComponent.class
  )
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OverlayCouponDetailsBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverlayCouponDetailsBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(
      value = ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * The value true carries no meaning of its own; having an entry in the key set is what marks
     * this class as one that Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OverlayCouponDetailsBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
