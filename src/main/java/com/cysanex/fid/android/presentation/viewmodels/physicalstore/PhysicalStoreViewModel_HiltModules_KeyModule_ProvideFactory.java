/*
 * Supplies KeyModule's constant true through the Factory interface. Both get and the static
 * provide delegate to KeyModule.provide, and create always returns the one instance held in
 * InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhysicalStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhysicalStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhysicalStoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the shared instance only when create first reads it, and the JVM's
   * class initialisation makes that happen once.
   */
  public static final class InstanceHolder {
    static final PhysicalStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicalStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
