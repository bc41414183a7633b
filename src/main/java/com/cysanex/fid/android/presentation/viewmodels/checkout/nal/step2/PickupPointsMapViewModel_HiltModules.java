package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@nj.a_2(
    topLevelClass = PickupPointsMapViewModel.class
)
public final class PickupPointsMapViewModel_HiltModules {
  /**
   * Abstract and never called. It only declares PickupPointsMapViewModel as a ViewModel map entry.
   */
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class PickupPointsMapBindsModule {
    @Xi.a_2
    @Dj.d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        PickupPointsMapViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class PickupPointsMapKeyModule {
    /**
     * Must equal the string on bindViewModel. Both are literals, so a class rename or move does
     * not change them.
     */
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2.PickupPointsMapViewModel";
    }
  }
}
