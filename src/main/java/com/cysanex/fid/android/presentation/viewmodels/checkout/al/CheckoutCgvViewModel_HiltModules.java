/*
 * Registers CheckoutCgvViewModel with Hilt's view model support through two modules that share one
 * lazy class key. KeyModule, in the activity-retained component, adds the class to the key set
 * that marks it as a Hilt view model; BindsModule, in the view model component, maps that key to
 * the injected instance so the view model factory can build it.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CheckoutCgvViewModel.class
)
public final class CheckoutCgvViewModel_HiltModules {
  private CheckoutCgvViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutCgvViewModel.class)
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

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CheckoutCgvViewModel.class)
    public abstract ViewModel binds(CheckoutCgvViewModel vm);
  }
}
