/*
 * Supplies the key string for the Cgv view model as a Factory of String qualified with
 * HiltViewModelMap.KeySet, reading it from KeyModule.key() in that view model's Hilt modules. It
 * keeps no state, and create() always returns the one instance held in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutStep2AdditionalOrderCgvViewModelKeySet_Factory implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static CheckoutStep2AdditionalOrderCgvViewModelKeySet_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if key() returns null, so a null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(CheckoutStep2AdditionalOrderCgvViewModel_HiltModules.KeyModule.key());
  }

  public static final class InstanceHolder {
    public static final CheckoutStep2AdditionalOrderCgvViewModelKeySet_Factory INSTANCE = new CheckoutStep2AdditionalOrderCgvViewModelKeySet_Factory();

    public static CheckoutStep2AdditionalOrderCgvViewModelKeySet_Factory getInstance() {
      return INSTANCE;
    }
  }
}
