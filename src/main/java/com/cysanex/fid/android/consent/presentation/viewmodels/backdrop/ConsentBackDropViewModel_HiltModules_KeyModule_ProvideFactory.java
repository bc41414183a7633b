/*
 * Supplies the true value that KeyModule puts into the key-set map for the view model's class. A
 * single factory instance is shared through create. Both get and the static provide delegate to
 * KeyModule.provide, so every call gives true.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.backdrop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ConsentBackDropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentBackDropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentBackDropViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when create first reads it, by the holder's class initialisation.
   */
  public static final class InstanceHolder {
    static final ConsentBackDropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentBackDropViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
