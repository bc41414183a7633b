/*
 * Exposes the key module's boolean for CheckoutStep2AdditionalOrderViewModel as a Factory
 * qualified for Hilt's view-model key set. Both get() and the static provide() return
 * KeyModule.provide(). A single stateless instance is shared through create().
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CheckoutStep2AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutStep2AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutStep2AdditionalOrderViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, without locking, the first time create() touches this
   * class.
   */
  public static final class InstanceHolder {
    static final CheckoutStep2AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutStep2AdditionalOrderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
