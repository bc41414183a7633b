/*
 * Exposes KeyModule's provide result as a Dagger Factory of Boolean, so the key-set entry for
 * OtpSmsViewModel can be requested like any other binding. create returns one shared instance held
 * in InstanceHolder, and get delegates to provide, which always yields true.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtpSmsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtpSmsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtpSmsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OtpSmsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtpSmsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
