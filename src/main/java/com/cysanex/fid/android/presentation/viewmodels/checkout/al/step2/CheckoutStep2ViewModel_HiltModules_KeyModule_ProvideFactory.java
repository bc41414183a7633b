/*
 * Supplies the key-set entry for CheckoutStep2ViewModel through a stateless singleton factory that
 * delegates to KeyModule.provide().
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutStep2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide(), which is always true.
    return provide();
  }

  public static CheckoutStep2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared instance, created when InstanceHolder is first loaded, so every caller
    // gets the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutStep2ViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CheckoutStep2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutStep2ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
