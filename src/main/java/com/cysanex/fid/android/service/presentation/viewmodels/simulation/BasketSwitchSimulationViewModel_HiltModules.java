package com.cysanex.fid.android.service.presentation.viewmodels.simulation;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BasketSwitchSimulationViewModel.class
)
public final class BasketSwitchSimulationViewModel_HiltModules {
  private BasketSwitchSimulationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * An abstract module with a private constructor is never instantiated. binds() is only a
     * declaration.
     */
    private BindsModule() {
    }

    @IntoMap
    @dagger.multibindings.StringKey("com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(BasketSwitchSimulationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to BasketSwitchSimulationViewModel's fully qualified name and to the
      // string on binds(). A stale copy would leave them out of step.
      return "com.cysanex.fid.android.service.presentation.viewmodels.simulation.BasketSwitchSimulationViewModel";
    }
  }
}
