/*
 * Returns the KeyModule marker value for OrderOfflineDetailViewModel's key-set entry by calling
 * KeyModule.provide(). Since it has no fields, it is shared as a single instance held in
 * InstanceHolder. That instance is created the first time create() touches the holder class.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OrderOfflineDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderOfflineDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderOfflineDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OrderOfflineDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderOfflineDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
