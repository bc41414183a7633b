/*
 * Registers CheckoutStep4ViewModel with Hilt's view model support through two modules sharing one
 * lazy class key. KeyModule, installed in the activity-retained component, puts the class into the
 * key set that marks it as a Hilt view model; BindsModule, installed in the view model component,
 * maps the same key to the injected instance, which the view model factory looks up to build it.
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
    topLevelClass = CheckoutStep4ViewModel.class
)
public final class CheckoutStep4ViewModel_HiltModules {
  private CheckoutStep4ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutStep4ViewModel.class)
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
    @LazyClassKey(CheckoutStep4ViewModel.class)
    public abstract ViewModel binds(CheckoutStep4ViewModel vm);
  }
}
