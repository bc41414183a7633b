package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key string below and the name in the binding annotation are both the view model's fully
 * qualified class name. Moving or renaming the class means updating both literals together.
 */
@nj.a_2(topLevelClass = NonFoodCheckoutStep3ViewModel.class)
public final class NonFoodCheckoutStep3HiltModule {
  // Binds the view model into the Hilt view model map under its class name.
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class ViewModelBindingModule {
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NonFoodCheckoutStep3ViewModel viewModel);
  }

  // Contributes the view model's class name to the Hilt key set.
  @h_2
  @e_2(bj.b_2.class)
  public static final class ViewModelKeyModule {
    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.NonFoodCheckoutStep3ViewModel";
    }
  }
}
