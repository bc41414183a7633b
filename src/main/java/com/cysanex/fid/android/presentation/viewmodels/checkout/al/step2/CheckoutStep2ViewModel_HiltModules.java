/*
 * Registers CheckoutStep2ViewModel with Hilt's view-model maps through two nested modules. One
 * adds its class key to a key set, and the other binds the instance into the ViewModel map.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CheckoutStep2ViewModel.class
)
public final class CheckoutStep2ViewModel_HiltModules {
  private CheckoutStep2ViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, so the key is available there without building
   * the view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutStep2ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Installed in the view-model component; the map entry is keyed by the view-model class, so a
     * lookup by that class reaches this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CheckoutStep2ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutStep2ViewModel vm);
  }
}
