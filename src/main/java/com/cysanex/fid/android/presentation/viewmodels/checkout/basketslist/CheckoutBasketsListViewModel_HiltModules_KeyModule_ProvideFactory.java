package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

/**
 * The qualifier binds this Boolean to the HiltViewModelMap key set instead of to plain Boolean
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutBasketsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same shared instance, which is enough because the factory holds no state.
   */
  public static CheckoutBasketsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutBasketsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when create() first touches this holder, and class initialization
   * guarantees it is created only once.
   */
  public static final class InstanceHolder {
    static final CheckoutBasketsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutBasketsListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
