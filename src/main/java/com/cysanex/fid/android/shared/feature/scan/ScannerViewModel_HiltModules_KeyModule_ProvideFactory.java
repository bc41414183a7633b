/*
 * Supplies KeyModule's boolean entry for the qualified key set. create returns one shared instance
 * from InstanceHolder, and get and provide both delegate to KeyModule.provide, so every call
 * yields true.
 */
package com.cysanex.fid.android.shared.feature.scan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class ScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScannerViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers creating the shared instance until create first touches it, and class
  // initialization keeps that instance single.
  public static final class InstanceHolder {
    static final ScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScannerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
