/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide(), so it
 * always yields true.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopperAgentRecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide() to meet the Factory<Boolean> contract.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopperAgentRecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is enough; the holder class defers
    // creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopperAgentRecipeDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShopperAgentRecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopperAgentRecipeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
