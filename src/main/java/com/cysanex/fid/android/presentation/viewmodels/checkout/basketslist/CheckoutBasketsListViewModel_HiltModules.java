package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = CheckoutBasketsListViewModel.class
)
public final class CheckoutBasketsListViewModel_HiltModules {
  /**
   * Abstract and never called. It only declares the view model as a ViewModel map entry.
   */
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class CheckoutBasketsListBindsModule {
    @Xi.a_2
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        CheckoutBasketsListViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class CheckoutBasketsListKeyModule {
    /**
     * Must equal the string on bindViewModel. Both are plain literals, so moving or renaming the
     * class leaves them unchanged.
     */
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist.CheckoutBasketsListViewModel";
    }
  }
}
