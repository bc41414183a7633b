package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = NonFoodCheckout1ViewModel.class
)
public final class NonFoodCheckout1ViewModel_HiltModules {
  /**
   * Abstract and never invoked. It only declares NonFoodCheckout1ViewModel as a ViewModel map
   * entry.
   */
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class NonFoodCheckout1BindsModule {
    @Xi.a_2
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1ViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        NonFoodCheckout1ViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class NonFoodCheckout1KeyModule {
    /**
     * Must match the string on bindViewModel exactly. Both are literals, so a class rename or move
     * does not update them.
     */
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1.NonFoodCheckout1ViewModel";
    }
  }
}
