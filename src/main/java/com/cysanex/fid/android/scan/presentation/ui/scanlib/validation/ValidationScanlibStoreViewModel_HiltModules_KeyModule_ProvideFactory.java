/*
 * Dagger factory for the KeyModule entry that puts ValidationScanlibStoreViewModel in Hilt's view
 * model key set. Having no dependencies, it serves every create() from one holder instance, and
 * get() boxes the true returned by KeyModule.provide().
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ValidationScanlibStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValidationScanlibStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValidationScanlibStoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when the holder class is first initialised.
   */
  public static final class InstanceHolder {
    static final ValidationScanlibStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidationScanlibStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
