package com.cysanex.fid.android.service.presentation.viewmodels.simulation;

import Dj.d_2;

import Xi.h_2;
import Xi.i_2;

import Zi.e_2;

import androidx.lifecycle.ViewModel;

import bj.b_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import nj.a_2;

@a_2(
    topLevelClass = BasketSwitchSimulationViewModel.class
)
public final class BasketSwitchSimulationViewModel_HiltModules {
  private BasketSwitchSimulationViewModel_HiltModules() {
  }

  @h_2
  @e_2(bj.f_2.class)
  public abstract static class BindsModule {
    /**
     * An abstract module with a private constructor is never instantiated. binds() is only a
     * declaration.
     */
    private BindsModule() {
    }

    @d_2
    @Dj.h_2("com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel")
    @Xi.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(BasketSwitchSimulationViewModel vm);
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
      // Must stay identical to BasketSwitchSimulationViewModel's fully qualified name and to the
      // string on binds(). A stale copy would leave them out of step.
      return "com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel";
    }
  }
}
