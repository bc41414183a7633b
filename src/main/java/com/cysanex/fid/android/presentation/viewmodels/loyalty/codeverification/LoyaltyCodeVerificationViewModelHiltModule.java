package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = LoyaltyCodeVerificationViewModel.class
)
public final class LoyaltyCodeVerificationViewModelHiltModule {
  @h_2
  @e_2(
      bj.f_2.class
  )
  public abstract static class LoyaltyCodeVerificationViewModelBindsModule {
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(LoyaltyCodeVerificationViewModel viewModel);
  }

  @h_2
  @e_2(
      bj.b_2.class
  )
  public static final class LoyaltyCodeVerificationViewModelKeyModule {
    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the bindViewModel key string exactly. Renaming or moving the class means
      // changing both.
      return "com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification.LoyaltyCodeVerificationViewModel";
    }
  }
}
