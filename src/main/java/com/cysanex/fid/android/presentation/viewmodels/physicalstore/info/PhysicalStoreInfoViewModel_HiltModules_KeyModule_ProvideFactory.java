/*
 * Wraps KeyModule.provide as a Dagger factory for the key-set entry of PhysicalStoreInfoViewModel,
 * so every get returns the constant true.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhysicalStoreInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhysicalStoreInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, since the factory holds no state and has no dependencies.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhysicalStoreInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates INSTANCE lazily and thread-safely through the JVM's class initialization of this
   * holder.
   */
  public static final class InstanceHolder {
    static final PhysicalStoreInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhysicalStoreInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
