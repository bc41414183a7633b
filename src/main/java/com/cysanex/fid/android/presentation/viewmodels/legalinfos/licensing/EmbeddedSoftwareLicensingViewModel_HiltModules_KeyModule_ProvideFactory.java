/*
 * Stateless Dagger factory for KeyModule's key set flag. get() and provide() both return
 * KeyModule.provide(), which is always true. create() returns the shared instance from
 * InstanceHolder instead of allocating one per call.
 */
package com.cysanex.fid.android.presentation.viewmodels.legalinfos.licensing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class EmbeddedSoftwareLicensingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmbeddedSoftwareLicensingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmbeddedSoftwareLicensingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until the first create() call, and JVM class
   * initialisation guarantees a single instance.
   */
  public static final class InstanceHolder {
    static final EmbeddedSoftwareLicensingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmbeddedSoftwareLicensingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
