/*
 * Supplies the Boolean bound under Hilt's view model key set for AccountProfileViewModel by
 * delegating to AccountProfileViewModel_HiltModules.KeyModule.provide(). create() always returns
 * one shared instance, and get() boxes the value from the static provide().
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AccountProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes INSTANCE on first access to this holder, so the singleton is created
   * lazily and thread-safely.
   */
  public static final class InstanceHolder {
    static final AccountProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
