package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key-set entry under the KeySet qualifier. Only the key matters, because the value
 * is always true.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BonusFidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BonusFidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one shared instance serves every caller.
    return BonusFidViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BonusFidViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is initialised on first access to this holder, and class initialisation makes that
   * happen only once.
   */
  public static final class InstanceHolder {
    static final BonusFidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusFidViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
