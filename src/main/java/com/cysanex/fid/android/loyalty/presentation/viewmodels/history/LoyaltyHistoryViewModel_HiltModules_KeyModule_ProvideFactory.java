/*
 * Dagger factory for the key-set entry of LoyaltyHistoryViewModel: get and provide both forward to
 * KeyModule.provide and so always return true.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single instance kept in InstanceHolder is shared by every
    // caller of create.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyHistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
