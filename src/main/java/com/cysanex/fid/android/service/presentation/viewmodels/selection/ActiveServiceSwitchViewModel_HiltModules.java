package com.cysanex.fid.android.service.presentation.viewmodels.selection;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import bj.b_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import nj.a_2;

@a_2(
    topLevelClass = ActiveServiceSwitchViewModel.class
)
public final class ActiveServiceSwitchViewModel_HiltModules {
  private ActiveServiceSwitchViewModel_HiltModules() {
  }

  @h_2
  @e_2(bj.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @d_2
    @Dj.h_2("com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveServiceSwitchViewModel vm);
  }

  @h_2
  @e_2(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Dj.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the ViewModel's fully qualified class name and the string on binds(). Change
      // all three together if the class is moved or renamed.
      return "com.cysanex.fid.android.service.presentation.viewmodels.selection.ActiveServiceSwitchViewModel";
    }
  }
}
