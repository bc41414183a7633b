/*
 * Factory that supplies the key-set entry from KeyModule.provide. It holds no state, so create
 * hands out one shared instance from InstanceHolder, created when that holder class is first
 * initialized.
 */
package com.cysanex.fid.android.various.presentation.viewmodels.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AppMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path for callers that need the value but not a factory object.
   */
  public static boolean provide() {
    return AppMessageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AppMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppMessageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
