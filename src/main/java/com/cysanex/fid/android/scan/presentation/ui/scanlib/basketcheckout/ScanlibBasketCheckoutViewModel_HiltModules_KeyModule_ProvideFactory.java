/*
 * Supplies the constant true stored under the ScanlibBasketCheckoutViewModel class key in the
 * HiltViewModelMap.KeySet map, which marks that view model class as present in the key set. get()
 * boxes the value from provide(), which forwards to KeyModule.provide().
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that provides the {@link ScanlibBasketCheckoutViewModel} {@link androidx.lifecycle.ViewModel} key.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ScanlibBasketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanlibBasketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanlibBasketCheckoutViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built only when create() first reads it, and class initialization
   * runs once, so every caller receives the same stateless factory.
   */
  public static final class InstanceHolder {
    static final ScanlibBasketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanlibBasketCheckoutViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
