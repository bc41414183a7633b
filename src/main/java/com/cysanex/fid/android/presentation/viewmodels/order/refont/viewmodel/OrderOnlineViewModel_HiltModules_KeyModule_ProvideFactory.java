/*
 * Dagger factory for the KeyModule entry. Both get and the static provide forward to
 * KeyModule.provide, and create returns one shared instance kept in a holder class.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class OrderOnlineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that provide returns into the Boolean that Factory requires.
    return provide();
  }

  public static OrderOnlineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance every time because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderOnlineViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, and JVM class initialisation ensures it is created
     * only once.
     */
    static final OrderOnlineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderOnlineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
