/*
 * Supplies the true value that KeyModule contributes for CodePromoListViewModel. create returns
 * one shared instance, get boxes the result of provide, and provide forwards to KeyModule.provide,
 * so each path yields true.
 */
package com.cysanex.fid.android.presentation.viewmodels.codepromo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CodePromoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CodePromoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CodePromoListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when this holder is first initialized, on the first create call, giving
   * one lazily built factory without explicit locking.
   */
  public static final class InstanceHolder {
    static final CodePromoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodePromoListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
