package com.cysanex.fid.android.presentation.viewmodels.loyalty;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = BaseLoyaltyViewModel.class
)
public final class BaseLoyaltyViewModelHiltModule {
  @h_2
  @e_2(
      bj.f_2.class
  )
  public abstract static class BaseLoyaltyViewModelBindsModule {
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(BaseLoyaltyViewModel viewModel);
  }

  @h_2
  @e_2(
      bj.b_2.class
  )
  public static final class BaseLoyaltyViewModelKeyModule {
    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the string on bindViewModel. Renaming or moving the class means
      // changing both.
      return "com.cysanex.fid.android.presentation.viewmodels.loyalty.BaseLoyaltyViewModel";
    }
  }
}
