/*
 * Supplies the Boolean for KeyModule's key-set entry: get() and the static provide() both return
 * KeyModule.provide(). The factory holds no state, so create() hands out one shared instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutStep1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutStep1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutStep1ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on first use of InstanceHolder, with thread safety
   * from class initialisation and no locking in create().
   */
  public static final class InstanceHolder {
    static final CheckoutStep1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutStep1ViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
