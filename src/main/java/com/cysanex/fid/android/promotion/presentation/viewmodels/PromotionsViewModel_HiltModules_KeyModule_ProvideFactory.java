/*
 * Exposes KeyModule's true key-set marker as a Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier. Both get() and provide() forward to KeyModule.provide(). Since the factory has no
 * state, create() always hands back the single shared instance held in InstanceHolder.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PromotionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PromotionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PromotionsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on first access from create(), so INSTANCE is
   * built lazily and exactly once without explicit locking.
   */
  public static final class InstanceHolder {
    static final PromotionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromotionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
