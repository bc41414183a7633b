package com.cysanex.fid.android.presentation.viewmodels.debug_options;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Registers DebugOptionsViewModel in the Hilt view model map and its key set.
 */
@nj.a_2(
    topLevelClass = DebugOptionsViewModel.class
)
public final class DebugOptionsViewModelModule {
  @h_2
  @e_2(bj.f_2.class)
  public abstract static class DebugOptionsViewModelBindingModule {
    @Xi.a_2
    @d_2
    @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DebugOptionsViewModel viewModel);
  }

  @h_2
  @e_2(bj.b_2.class)
  public static final class DebugOptionsViewModelKeyModule {
    @i_2
    @Dj.e_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Has to stay identical to the map key string above and to the class's fully qualified name.
      return "com.cysanex.fid.android.presentation.viewmodels.debug_options.DebugOptionsViewModel";
    }
  }
}
