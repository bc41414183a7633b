/*
 * Wraps KeyModule.provide in a Factory, so the key-set entry for OrderOnlineListViewModel is
 * supplied like any other binding. Both get and the static provide return the module's constant
 * true.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderOnlineListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderOnlineListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller. The holder class
    // creates it the first time create is called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderOnlineListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrderOnlineListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderOnlineListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
