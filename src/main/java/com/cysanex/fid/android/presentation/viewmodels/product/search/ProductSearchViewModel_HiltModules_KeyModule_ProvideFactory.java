/*
 * Exposes KeyModule.provide() as a stateless Boolean factory whose get() boxes the constant true.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first loaded. Sharing is
    // possible because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the marker value has one source.
    return ProductSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
