/*
 * Registers the in-store coupons view model with Hilt in two parts: a binding into the view model
 * map, and a key-set entry that marks its class as Hilt-managed. The outer class only groups the
 * two modules, and its private constructor stops it from being instantiated.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@OriginatingElement(
        topLevelClass = CouponsInStoreViewModel.class
)
public final class CouponsInStoreViewModel_HiltModules {
  private CouponsInStoreViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Puts the view model into the map under its class, using a lazy key that refers to the class
    // by name, so the Hilt factory can look it up.
    @Binds
    @IntoMap
    @LazyClassKey(CouponsInStoreViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CouponsInStoreViewModel vm);
  }

  /**
   * Installed in the activity-retained component, where the set of keys can be read without
   * building any view model.
   */
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CouponsInStoreViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the entry matters, so the value is always true. The map key alone
      // marks the class.
      return true;
    }
  }
}
