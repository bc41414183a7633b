/*
 * Exposes KeyModule.provide() as a stateless Boolean factory whose get() boxes the constant true.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.quantity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class QuantityBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuantityBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, created when InstanceHolder is first loaded. Sharing
    // is possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the value has a single source.
    return QuantityBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final QuantityBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuantityBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
