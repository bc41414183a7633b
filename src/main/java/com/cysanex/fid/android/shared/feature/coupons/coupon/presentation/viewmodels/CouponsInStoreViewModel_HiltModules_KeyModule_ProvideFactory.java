/*
 * Supplies the key-set flag for the in-store coupons view model through one shared factory that
 * holds no state.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CouponsInStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance every time. The holder class delays creating it until first use.
   */
  public static CouponsInStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, which always returns true.
   */
  public static boolean provide() {
    return CouponsInStoreViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CouponsInStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsInStoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
