package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import Xi.i_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers the view model under its fully qualified class name. The key string and the binding
 * string must both equal that name.
 */
@nj.a_2(
    topLevelClass = PaymentConfirmationParamsViewModel.class
)
public final class PaymentConfirmationParamsViewModelModule {

  @Xi.h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class BindingModule {

    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PaymentConfirmationParamsViewModel paymentConfirmationParamsViewModel);
  }

  @Xi.h_2
  @Zi.e_2(bj.b_2.class)
  public static final class ViewModelKeyModule {

    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.ui.checkout.confirmation.PaymentConfirmationParamsViewModel";
    }
  }
}
