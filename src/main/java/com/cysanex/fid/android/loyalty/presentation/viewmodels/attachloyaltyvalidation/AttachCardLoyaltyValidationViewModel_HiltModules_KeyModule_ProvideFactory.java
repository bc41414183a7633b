/*
 * Wraps KeyModule.provide as a Factory of Boolean for the key-set entry. The qualifier metadata
 * names the HiltViewModelMap.KeySet qualifier that entry is bound under.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attachloyaltyvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AttachCardLoyaltyValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same stateless instance, created once by the JVM when InstanceHolder is
   * first touched through this method.
   */
  public static AttachCardLoyaltyValidationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AttachCardLoyaltyValidationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AttachCardLoyaltyValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttachCardLoyaltyValidationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
