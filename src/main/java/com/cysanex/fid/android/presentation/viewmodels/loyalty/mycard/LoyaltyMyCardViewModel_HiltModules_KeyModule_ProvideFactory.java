/*
 * Exposes the KeyModule marker for LoyaltyMyCardViewModel as a Factory<Boolean> whose get and
 * provide always return true by delegating to KeyModule.provide.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.mycard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyMyCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyMyCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance in InstanceHolder, created when that holder class is first
    // initialized; sharing one instance works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyMyCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoyaltyMyCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyMyCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
