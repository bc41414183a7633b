/*
 * Supplies the Boolean that KeyModule contributes to the view-model key set, qualified by
 * HiltViewModelMap.KeySet; get and provide both forward to KeyModule.provide, so the value is
 * always true.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.recommendedproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held by InstanceHolder and created when that holder class is
    // first loaded; sharing works because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendedProductsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
