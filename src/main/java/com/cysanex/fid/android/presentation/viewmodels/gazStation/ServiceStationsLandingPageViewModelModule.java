package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

/**
 * Registers ServiceStationsLandingPageViewModel in the Hilt view model map and its key set.
 */
@nj.a_2(
    topLevelClass = ServiceStationsLandingPageViewModel.class
)
public final class ServiceStationsLandingPageViewModelModule {
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class ServiceStationsLandingPageViewModelBindingModule {
    @Xi.a_2
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsLandingPageViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ServiceStationsLandingPageViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class ServiceStationsLandingPageViewModelKeyModule {
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay identical to the map key above and to the class's fully qualified name,
      // including the "gazStation" package segment.
      return "com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsLandingPageViewModel";
    }
  }
}
