package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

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
public final class LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is returned to every caller.
    return LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyCodeVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first access to this holder class. Class initialisation guarantees this
   * happens once, even across threads.
   */
  public static final class InstanceHolder {
    static final LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyCodeVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
