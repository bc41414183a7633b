/*
 * Supplies the constant true that enters the payment checkout view model into the key set, using
 * one shared factory instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutPaymentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the holder's single instance; the JVM creates it once, when the holder class is
    // first used, so repeated calls share it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutPaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CheckoutPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
