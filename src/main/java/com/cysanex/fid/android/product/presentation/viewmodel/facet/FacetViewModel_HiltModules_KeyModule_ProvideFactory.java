/*
 * Supplies the boolean key-set entry for FacetViewModel by delegating to KeyModule.provide, which
 * returns true. Because the factory has no state, create returns one shared instance instead of
 * building a new one per call.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.facet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FacetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FacetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FacetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the single instance until create first reads it, using
   * Java's lazy class initialization.
   */
  public static final class InstanceHolder {
    static final FacetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FacetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
