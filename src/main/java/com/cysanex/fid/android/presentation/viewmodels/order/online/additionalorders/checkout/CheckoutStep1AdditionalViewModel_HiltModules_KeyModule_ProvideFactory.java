/*
 * Supplies the constant true that adds the first checkout step view model to the key set, through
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
public final class CheckoutStep1AdditionalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutStep1AdditionalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance from the holder class, which the JVM initializes lazily and only
    // once, so no factory is allocated per request.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutStep1AdditionalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CheckoutStep1AdditionalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutStep1AdditionalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
