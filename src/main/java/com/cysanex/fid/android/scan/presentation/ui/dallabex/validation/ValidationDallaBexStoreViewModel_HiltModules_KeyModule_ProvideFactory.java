/*
 * Supplies the Boolean marker that KeyModule.provide() returns through one shared factory object:
 * create() hands back the held INSTANCE, and both get() and the static provide() delegate to
 * KeyModule.provide().
 */
package com.cysanex.fid.android.scan.presentation.ui.dallabex.validation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ValidationDallaBexStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValidationDallaBexStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValidationDallaBexStoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first touched, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    static final ValidationDallaBexStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidationDallaBexStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
