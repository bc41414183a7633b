/*
 * Registers CouponDetailsBottomSheetViewModel with Hilt in two parts. BindsModule adds the view
 * model to the ViewModelComponent's map of view models, keyed by its class. KeyModule adds the
 * same class key to a key set in the ActivityRetainedComponent. Hilt's view model factory uses
 * that key set to know which classes it may build.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation;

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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CouponDetailsBottomSheetViewModel.class
)
public final class CouponDetailsBottomSheetViewModel_HiltModules {
  private CouponDetailsBottomSheetViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the map of ViewModel instances under its class key. The view
     * model's own constructor binding supplies vm.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CouponDetailsBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouponDetailsBottomSheetViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is only a placeholder value. What counts is the class key entry in the key set,
     * and true is returned every time.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CouponDetailsBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
