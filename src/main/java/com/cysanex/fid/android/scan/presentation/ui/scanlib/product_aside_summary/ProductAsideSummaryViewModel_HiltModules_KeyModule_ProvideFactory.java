/*
 * Supplies the boolean for KeyModule's key-set entry. Both get and the static provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductAsideSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductAsideSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductAsideSummaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The single instance is created when InstanceHolder first initializes, on the first create
     * call. Every later create call returns that same object, which works because the factory
     * holds no state.
     */
    static final ProductAsideSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductAsideSummaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
