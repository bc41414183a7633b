package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers CheckoutPaymentErrorViewModel so it can be looked up by key.
 */
@nj.a_2(
    topLevelClass = CheckoutPaymentErrorViewModel.class
)
public final class CheckoutPaymentErrorViewModelModule {
  @Xi.h_2
  @Zi.e_2(bj.f_2.class)
  public abstract static class BindsModule {
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(CheckoutPaymentErrorViewModel vm);
  }

  @Xi.h_2
  @Zi.e_2(bj.b_2.class)
  public static final class KeyModule {
    @Dj.e_2
    @Xi.i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the class's fully qualified name and the string on bind above. Renaming or
      // moving the class means updating both.
      return "com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.CheckoutPaymentErrorViewModel";
    }
  }
}
