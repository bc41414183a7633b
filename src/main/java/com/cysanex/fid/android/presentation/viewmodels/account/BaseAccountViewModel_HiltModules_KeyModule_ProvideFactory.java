/*
 * Supplies KeyModule's key-set marker as a Factory. get() and the static provide() both delegate
 * to KeyModule.provide(), so the value is always true.
 */
package com.cysanex.fid.android.presentation.viewmodels.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BaseAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is safe because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE only when create() first touches this class, and it does so once.
   */
  public static final class InstanceHolder {
    static final BaseAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseAccountViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
