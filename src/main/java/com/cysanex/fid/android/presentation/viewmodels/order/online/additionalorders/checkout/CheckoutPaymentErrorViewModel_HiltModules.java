/*
 * Registers the payment-error view model with Hilt in two parts. One is a binding into the view
 * model map, installed in the view model component. The other is a key entry of true, installed in
 * the activity-retained component. The key set lets the view model factory tell which classes it
 * can inject before any view model component exists.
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
    topLevelClass = CheckoutPaymentErrorViewModel.class
)
public final class CheckoutPaymentErrorViewModel_HiltModules {
  private CheckoutPaymentErrorViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CheckoutPaymentErrorViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CheckoutPaymentErrorViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CheckoutPaymentErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters for this entry; the value true carries no further information.
      return true;
    }
  }
}
