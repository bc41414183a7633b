/*
 * Supplies the KeyModule flag to Dagger: get() calls the static provide, which calls the module
 * method and returns true on every call. create() ignores all state and returns one shared
 * instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.recommendedproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutRecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutRecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every caller gets the same object, since the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutRecommendedProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java creates INSTANCE only when this holder class is first touched, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    static final CheckoutRecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutRecommendedProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
