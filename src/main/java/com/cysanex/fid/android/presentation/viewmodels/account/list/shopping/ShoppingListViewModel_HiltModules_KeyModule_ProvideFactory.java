/*
 * Supplies the boolean for KeyModule's key-set entry. get delegates to provide, which forwards to
 * KeyModule.provide and so returns true. The factory keeps no state, so create returns the single
 * instance in InstanceHolder, which the JVM initializes on first use.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShoppingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShoppingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShoppingListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShoppingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShoppingListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
