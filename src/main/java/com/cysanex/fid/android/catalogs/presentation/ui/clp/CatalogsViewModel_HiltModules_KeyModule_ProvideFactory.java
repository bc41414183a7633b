/*
 * Dagger factory for KeyModule's boolean key-set entry. It has no dependencies, so create always
 * returns the one shared instance from InstanceHolder.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CatalogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CatalogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CatalogsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating the single instance until create first touches it. It
   * relies on the JVM's class-initialization guarantee.
   */
  public static final class InstanceHolder {
    static final CatalogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CatalogsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
