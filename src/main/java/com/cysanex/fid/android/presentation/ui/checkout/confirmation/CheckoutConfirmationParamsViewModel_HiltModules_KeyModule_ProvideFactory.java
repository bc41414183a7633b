/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean qualified by HiltViewModelMap.KeySet.
 * Both get and the static provide pass on KeyModule.provide's result, which is always true. create
 * returns the single shared instance from InstanceHolder, and since the factory holds no state,
 * sharing it cannot change any result.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutConfirmationParamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true from provide into the Boolean that the Factory interface
    // requires.
    return provide();
  }

  public static CheckoutConfirmationParamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutConfirmationParamsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CheckoutConfirmationParamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutConfirmationParamsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
