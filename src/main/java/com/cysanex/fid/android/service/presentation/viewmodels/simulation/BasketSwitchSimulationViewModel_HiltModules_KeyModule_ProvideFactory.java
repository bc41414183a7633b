package com.cysanex.fid.android.service.presentation.viewmodels.simulation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BasketSwitchSimulationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BasketSwitchSimulationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Delegates to KeyModule.provide() so the key string lives in one place.
    return Preconditions.f(BasketSwitchSimulationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: class initialisation builds INSTANCE once, on first use, and the JVM makes that
   * thread-safe.
   */
  public static final class InstanceHolder {
    private static final BasketSwitchSimulationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketSwitchSimulationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static BasketSwitchSimulationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
