/*
 * Singleton Dagger factory for KeyModule's key-set entry: create() returns the one instance held
 * in InstanceHolder, and get() boxes the true returned by KeyModule.provide().
 */
package com.cysanex.fid.android.cms.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MobileEditorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MobileEditorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MobileEditorialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class defers creating the instance until create() first touches it, relying
   * on JVM class initialization.
   */
  public static final class InstanceHolder {
    static final MobileEditorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileEditorialViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
