/*
 * Registers CheckoutStep3ViewModel for view model lookup through two nested modules. BindsModule,
 * in the view model component, adds the view model to a map of ViewModel bindings keyed by its
 * class. KeyModule, in the activity-retained component, adds the same class key to a key set.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.Binds;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CheckoutStep3ViewModel.class
)
public final class CheckoutStep3ViewModel_HiltModules {
  private CheckoutStep3ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutStep3ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutStep3ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutStep3ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, so only the presence of the key in the set carries information.
      return true;
    }
  }
}
