package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

/**
 * Registers ServiceStationsViewModel in the Hilt view model map and its key set.
 */
@nj.a_2(
    topLevelClass = ServiceStationsViewModel.class
)
public final class ServiceStationsViewModelModule {
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class ServiceStationsViewModelBindingModule {
    @Xi.a_2
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ServiceStationsViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class ServiceStationsViewModelKeyModule {
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the map key above and the class's fully qualified name. Moving or renaming the
      // class requires both strings to change.
      return "com.cysanex.fid.android.presentation.viewmodels.gazStation.ServiceStationsViewModel";
    }
  }
}
