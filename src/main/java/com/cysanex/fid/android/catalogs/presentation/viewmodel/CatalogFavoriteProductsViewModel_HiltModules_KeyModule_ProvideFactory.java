/*
 * Exposes KeyModule's marker to the graph through a stateless factory. get delegates to provide,
 * which forwards to KeyModule.provide and always yields true. create returns the one instance held
 * in InstanceHolder, which is initialized on first access to the holder class.
 */
package com.cysanex.fid.android.catalogs.presentation.viewmodel;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CatalogFavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogFavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No state is kept, so every caller can share this instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogFavoriteProductsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CatalogFavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogFavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
