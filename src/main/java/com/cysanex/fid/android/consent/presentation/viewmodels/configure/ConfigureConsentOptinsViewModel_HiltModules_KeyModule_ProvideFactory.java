/*
 * Supplies KeyModule's key-set entry to Dagger as a Factory of Boolean. The factory needs no
 * dependencies, so a single shared instance is held in InstanceHolder. Both get and the static
 * provide delegate to KeyModule.provide, so every call yields true.
 */
package com.cysanex.fid.android.consent.presentation.viewmodels.configure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ConfigureConsentOptinsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result to satisfy the Factory of Boolean contract.
    return provide();
  }

  public static ConfigureConsentOptinsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The nested holder is initialized only on first access, which creates the instance lazily
    // without locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigureConsentOptinsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ConfigureConsentOptinsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigureConsentOptinsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
