/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean under the HiltViewModelMap.KeySet
 * qualifier. It holds no state, so create always returns one shared instance.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ShopperAgentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static ShopperAgentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopperAgentViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Holder-class idiom: the JVM builds INSTANCE on first access to InstanceHolder, which happens
   * when create is first called, lazily and once.
   */
  public static final class InstanceHolder {
    static final ShopperAgentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopperAgentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
