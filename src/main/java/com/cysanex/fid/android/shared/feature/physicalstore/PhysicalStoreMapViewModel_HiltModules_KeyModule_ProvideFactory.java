/*
 * Supplies true for KeyModule's key-set entry by delegating to KeyModule.provide. create returns
 * the single instance held in InstanceHolder, which the JVM initializes on first access to that
 * nested class, so every caller shares one factory and get never allocates.
 */
package com.cysanex.fid.android.shared.feature.physicalstore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhysicalStoreMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhysicalStoreMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhysicalStoreMapViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PhysicalStoreMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicalStoreMapViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
