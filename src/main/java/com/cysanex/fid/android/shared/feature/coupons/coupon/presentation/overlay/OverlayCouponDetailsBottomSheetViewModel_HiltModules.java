package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import binding.BindsAnnotation;
import binding.ModuleAnnotation;
import binding.ProvidesAnnotation;

import install.InstallInAnnotation;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import multibindings.ClassKeyAnnotation;
import multibindings.IntoMapAnnotation;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Holds two modules. KeyModule registers the class as a Hilt view model in the activity-retained
 * scope, and BindsModule supplies the instance inside the ViewModelComponent.
 */
@OriginatingElement(topLevelClass = OverlayCouponDetailsBottomSheetViewModel.class)
public final class OverlayCouponDetailsBottomSheetViewModel_HiltModules {
  private OverlayCouponDetailsBottomSheetViewModel_HiltModules() {
  }

  @ModuleAnnotation
  @InstallInAnnotation(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the HiltViewModelMap key set, so Hilt recognises it as a view model it can
     * create.
     */
    @ProvidesAnnotation
    @IntoMapAnnotation
    @ClassKeyAnnotation(OverlayCouponDetailsBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @ModuleAnnotation
  @InstallInAnnotation(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to this view model, typed as ViewModel, for the Hilt view model factory.
     */
    @BindsAnnotation
    @IntoMapAnnotation
    @ClassKeyAnnotation(OverlayCouponDetailsBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OverlayCouponDetailsBottomSheetViewModel viewModel);
  }
}
