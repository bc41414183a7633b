/*
 * Supplies the Hilt key-set entry for CheckoutCgvViewModel as a Dagger factory of String. It
 * returns the key defined in CheckoutCgvViewModelModule after passing it through Preconditions.f.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.alternative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CheckoutCgvKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns the same instance each time, held in InstanceHolder, since the factory has no state.
   */
  public static CheckoutCgvKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(CheckoutCgvViewModelModule.CheckoutCgvViewModelKey.provideCheckoutCgvViewModelKey());
  }

  public static final class InstanceHolder {
    public static final CheckoutCgvKeySetProvider INSTANCE = new CheckoutCgvKeySetProvider();

    public static CheckoutCgvKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
