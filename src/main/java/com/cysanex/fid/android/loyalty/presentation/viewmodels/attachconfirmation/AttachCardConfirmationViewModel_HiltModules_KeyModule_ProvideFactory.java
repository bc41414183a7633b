/*
 * Supplies the constant KeyModule value as a Factory of Boolean, delegating provide to
 * KeyModule.provide and boxing the result in get.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AttachCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance; the JVM initializes InstanceHolder only once, on the first create
   * call, so the factory is not built until needed.
   */
  public static AttachCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AttachCardConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AttachCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttachCardConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
