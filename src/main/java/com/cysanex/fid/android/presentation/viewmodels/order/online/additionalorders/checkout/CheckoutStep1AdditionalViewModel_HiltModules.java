/*
 * Registers the first checkout step view model with Hilt. The binds module, installed in the view
 * model component, maps the class to the view model. The key module, installed in the
 * activity-retained component, marks the same class as injectable with a true entry, which the
 * view model factory can check before it creates a view model component.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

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
    topLevelClass = CheckoutStep1AdditionalViewModel.class
)
public final class CheckoutStep1AdditionalViewModel_HiltModules {
  private CheckoutStep1AdditionalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutStep1AdditionalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutStep1AdditionalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutStep1AdditionalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry exists only for its class key; true is a fixed marker.
      return true;
    }
  }
}
