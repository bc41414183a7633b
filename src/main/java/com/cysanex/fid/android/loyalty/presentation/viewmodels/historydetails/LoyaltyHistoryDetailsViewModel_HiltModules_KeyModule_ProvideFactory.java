/*
 * Supplies the Boolean value of KeyModule's key-set entry for LoyaltyHistoryDetailsViewModel by
 * delegating to KeyModule.provide, which returns true. The factory has no state, so create hands
 * out one shared instance from InstanceHolder. The holder's static field is initialized the first
 * time the holder class is accessed.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy Factory.
    return provide();
  }

  public static LoyaltyHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyHistoryDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoyaltyHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyHistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
