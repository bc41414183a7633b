/*
 * Registers CheckoutStep1ViewModel with Hilt in two parts. BindsModule puts the view model into a
 * class-keyed ViewModel map in the view model component. KeyModule adds an entry under the same
 * class key to a key set in the activity-retained component, so Hilt can recognise the class
 * before any view model component exists.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1;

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
    topLevelClass = CheckoutStep1ViewModel.class
)
public final class CheckoutStep1ViewModel_HiltModules {
  /**
   * The private constructor only prevents instances of this grouping class.
   */
  private CheckoutStep1ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutStep1ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutStep1ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutStep1ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value true carries nothing of its own; the key-set entry matters only by being
      // present.
      return true;
    }
  }
}
