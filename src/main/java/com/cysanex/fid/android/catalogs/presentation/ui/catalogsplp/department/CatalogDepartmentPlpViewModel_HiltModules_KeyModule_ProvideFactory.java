/*
 * Supplies the boolean key-set entry for KeyModule, and both get and the static provide delegate
 * to KeyModule.provide, which returns true. create returns one shared instance held in
 * InstanceHolder. The JVM initializes that instance the first time the holder class is used. A
 * single instance is enough because the factory keeps no state.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogDepartmentPlpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogDepartmentPlpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogDepartmentPlpViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CatalogDepartmentPlpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogDepartmentPlpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
