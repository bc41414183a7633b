/*
 * Registers PaymentConfirmationParamsViewModel with Hilt through two nested modules. BindsModule,
 * installed in the ViewModelComponent, binds the view model into the HiltViewModelMap keyed by its
 * class. KeyModule, installed in the ActivityRetainedComponent, places that same class key into
 * the HiltViewModelMap.KeySet map. Both keys are LazyClassKeys, matched through the class-name
 * strings in the corresponding LazyMapKey classes.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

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
    topLevelClass = PaymentConfirmationParamsViewModel.class
)
public final class PaymentConfirmationParamsViewModel_HiltModules {
  private PaymentConfirmationParamsViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(PaymentConfirmationParamsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentConfirmationParamsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(PaymentConfirmationParamsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always returns true, so the entry records only that this view model's class key exists.
      return true;
    }
  }
}
