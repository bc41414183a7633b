package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = NonFoodCheckoutStep2ViewModel.class
)
public final class NonFoodCheckoutStep2ViewModel_HiltModules {
  /**
   * Abstract and never called. It only declares NonFoodCheckoutStep2ViewModel as a ViewModel map
   * entry.
   */
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class NonFoodCheckoutStep2BindsModule {
    @Xi.a_2
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        NonFoodCheckoutStep2ViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class NonFoodCheckoutStep2KeyModule {
    /**
     * Must stay identical to the string on bindViewModel. Both are literals, so renaming or moving
     * the class leaves them as they are.
     */
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.NonFoodCheckoutStep2ViewModel";
    }
  }
}
