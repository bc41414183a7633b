/*
 * Registers the payment checkout view model with Hilt. The binds module, installed in the view
 * model component, puts the view model into the class-keyed view model map. The key module,
 * installed in the activity-retained component, adds a true entry under the same class key.
 * Because both parts use the same class key, a lookup in the key set matches the entry in the map.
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
    topLevelClass = CheckoutPaymentViewModel.class
)
public final class CheckoutPaymentViewModel_HiltModules {
  private CheckoutPaymentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutPaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutPaymentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
