/*
 * Registers CheckoutConfirmationViewModel with Hilt's view-model lookup in two halves that share
 * one class key. BindsModule, installed in ViewModelComponent, puts the view model into a map
 * keyed lazily by its class, so it is created only when requested. KeyModule, installed in
 * ActivityRetainedComponent, adds the same key to a key set that marks the class as an injectable
 * Hilt view model. Both entries must use the same class, or the lookup cannot match them.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CheckoutConfirmationViewModel.class
)
public final class CheckoutConfirmationViewModel_HiltModules {
  private CheckoutConfirmationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CheckoutConfirmationViewModel.class)
    public abstract ViewModel binds(CheckoutConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CheckoutConfirmationViewModel.class)
    public static boolean provide() {
      // The value is always true, because only the presence of the key in the set matters.
      return true;
    }
  }
}
