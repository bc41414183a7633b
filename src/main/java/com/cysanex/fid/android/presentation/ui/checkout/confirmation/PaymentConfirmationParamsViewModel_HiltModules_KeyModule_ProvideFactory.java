/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean qualified by HiltViewModelMap.KeySet.
 * get and the static provide both return KeyModule.provide's value, always true. create hands out
 * the one shared instance from InstanceHolder, and the factory keeps no state, so reuse cannot
 * affect results.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaymentConfirmationParamsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing wraps the primitive from provide in the Boolean that the Factory contract
    // returns.
    return provide();
  }

  public static PaymentConfirmationParamsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentConfirmationParamsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PaymentConfirmationParamsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentConfirmationParamsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
