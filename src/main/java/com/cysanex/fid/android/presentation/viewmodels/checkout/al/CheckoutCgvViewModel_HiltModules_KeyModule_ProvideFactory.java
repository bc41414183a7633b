/*
 * Wraps KeyModule.provide() as a stateless Factory<Boolean> so one shared instance serves all
 * callers; get() boxes the constant true that marks CheckoutCgvViewModel in the view model key
 * set.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutCgvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutCgvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutCgvViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder builds INSTANCE once, on the first create() call, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    static final CheckoutCgvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutCgvViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
