/*
 * Exposes the KeyModule marker as a Factory<Boolean>. get() goes through provide(), which
 * delegates to KeyModule.provide() and so always yields true.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountListOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountListOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands back the single instance held by InstanceHolder, created when that holder class is
    // first loaded. The factory has no fields, so one instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountListOrderViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AccountListOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountListOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
