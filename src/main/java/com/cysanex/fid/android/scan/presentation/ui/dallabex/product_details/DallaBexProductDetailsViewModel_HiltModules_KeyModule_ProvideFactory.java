/*
 * Dagger factory for the KeyModule entry that puts DallaBexProductDetailsViewModel in Hilt's view
 * model key set. It needs no dependencies, so create() hands out one shared instance from the
 * holder. get() boxes the true returned by KeyModule.provide().
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.product_details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DallaBexProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DallaBexProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DallaBexProductDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, when the holder class is first used.
   */
  public static final class InstanceHolder {
    static final DallaBexProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaBexProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
