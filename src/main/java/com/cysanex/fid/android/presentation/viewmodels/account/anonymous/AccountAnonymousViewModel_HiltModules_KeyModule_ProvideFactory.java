/*
 * Supplies the KeyModule key-set entry as a Factory of Boolean. get() delegates to provide(),
 * which calls KeyModule.provide() and so always yields true.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountAnonymousViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountAnonymousViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance held in InstanceHolder, which is created when that holder class
    // is first loaded. The factory keeps no state, so every caller can use the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountAnonymousViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AccountAnonymousViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountAnonymousViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
