/*
 * Supplies the constant true that marks the basket additional-order view model as a member of the
 * view model key set, through one shared factory instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BasketAdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BasketAdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single instance kept by the holder class, which the JVM initializes on first
    // access, so callers never allocate a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BasketAdditionalOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BasketAdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BasketAdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
