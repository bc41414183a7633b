/*
 * Registers PaymentConfirmationParamsViewModel with Hilt in two parts. BindingModule puts the view
 * model into the view-model map, keyed by its class name, in the ViewModelComponent.
 * ViewModelKeyModule adds the same name to the key set in the ActivityRetainedComponent.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.Provides;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PaymentConfirmationParamsViewModel.class
)
public final class PaymentConfirmationParamsViewModelModule {

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindingModule {

    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PaymentConfirmationParamsViewModel paymentConfirmationParamsViewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Read through PaymentConfirmationKeySetFactory, which rejects null.
      return "com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel";
    }
  }
}
