/*
 * Supplies the constant true stored under the LocationTooFarErrorBudgetBoxViewModel class key in
 * the HiltViewModelMap.KeySet map, marking that class as present in the key set. The factory holds
 * no state, so create() hands out one shared instance. get() boxes the result of provide(), which
 * delegates to KeyModule.provide().
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that provides the {@link LocationTooFarErrorBudgetBoxViewModel} {@link androidx.lifecycle.ViewModel} key.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationTooFarErrorBudgetBoxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationTooFarErrorBudgetBoxViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationTooFarErrorBudgetBoxViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers building INSTANCE until create() first reads it; class initialization runs only once,
   * so every caller shares that single instance.
   */
  public static final class InstanceHolder {
    static final LocationTooFarErrorBudgetBoxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationTooFarErrorBudgetBoxViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
