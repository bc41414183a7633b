/*
 * Supplies the Boolean of KeyModule's key-set entry for InitLoyaltyCardViewModel by calling
 * KeyModule.provide, which returns true. Because the factory holds no state, create returns one
 * shared instance from InstanceHolder. That instance is built when the holder class is first
 * accessed.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.init;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InitLoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive value is autoboxed to Boolean as Factory requires.
    return provide();
  }

  public static InitLoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InitLoyaltyCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InitLoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitLoyaltyCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
