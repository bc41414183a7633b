/*
 * Supplies the KeyModule marker value as a Factory<Boolean>; get and provide both delegate to
 * KeyModule.provide, so the result is always true. create returns one shared instance held in
 * InstanceHolder, which is built when that nested class is first initialized; sharing it works
 * because the factory holds no state.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoyaltyManageMyCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoyaltyManageMyCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoyaltyManageMyCardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoyaltyManageMyCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoyaltyManageMyCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
