/*
 * Supplies the Hilt key-set entry for CheckoutViewModel as a Dagger factory of String. It returns
 * the key from CheckoutViewModelModule through Preconditions.f, and create() reuses one shared
 * instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CheckoutViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CheckoutViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static so the key can be read without a factory instance; get() only delegates here.
   */
  public static String provideKeySet() {
    return Preconditions.f(CheckoutViewModelModule.CheckoutViewModelKey.provideCheckoutViewModelKey());
  }

  public static final class InstanceHolder {
    public static final CheckoutViewModelKeySetProvider INSTANCE = new CheckoutViewModelKeySetProvider();

    public static CheckoutViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
