package com.cysanex.fid.android.presentation.viewmodels.feesback;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers FeedbackViewModel in the Hilt view model map and its key set.
 */
@nj.a_2(
    topLevelClass = FeedbackViewModel.class
)
public final class FeedbackViewModelModule {
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class FeedbackViewModelBindingModule {
    @Xi.a_2
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.feesback.FeedbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedbackViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class FeedbackViewModelKeyModule {
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Spells the package "feesback" because that is the actual package name. The string must
      // keep matching it and the map key above.
      return "com.cysanex.fid.android.presentation.viewmodels.feesback.FeedbackViewModel";
    }
  }
}
