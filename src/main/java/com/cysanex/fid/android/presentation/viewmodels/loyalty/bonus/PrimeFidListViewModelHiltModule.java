package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = PrimeFidListViewModel.class
)
public final class PrimeFidListViewModelHiltModule {
  @h_2
  @e_2(
      bj.f_2.class
  )
  public abstract static class PrimeFidListViewModelBindsModule {
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.PrimeFidListViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(PrimeFidListViewModel viewModel);
  }

  @h_2
  @e_2(
      bj.b_2.class
  )
  public static final class PrimeFidListViewModelKeyModule {
    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must match the bindViewModel key string exactly. A rename or package move requires
      // updating both.
      return "com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus.PrimeFidListViewModel";
    }
  }
}
