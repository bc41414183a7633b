/*
 * Exposes KeyModule's marker value to the graph through a stateless factory. get calls provide,
 * which forwards to KeyModule.provide and therefore always returns true. create hands out one
 * shared instance held in InstanceHolder, which the JVM initializes on first access to the holder
 * class.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.light;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CatalogsProductDetailsLightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogsProductDetailsLightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so a single instance can serve every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogsProductDetailsLightViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CatalogsProductDetailsLightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogsProductDetailsLightViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
