package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

/**
 * Supplies the key-set marker value through the qualifier named above.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance. The factory holds no state, so one object serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module, which always returns true.
    return LoyaltyDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates INSTANCE only when first touched. JVM class initialisation makes
   * that creation happen once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    static final LoyaltyDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
