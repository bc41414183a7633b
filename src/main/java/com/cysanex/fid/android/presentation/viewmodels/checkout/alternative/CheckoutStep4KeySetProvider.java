/*
 * Supplies the Hilt key-set entry for CheckoutStep4ViewModel as a Dagger factory of String. get()
 * and provideKeySet() return the key from CheckoutStep4ViewModelModule through Preconditions.f,
 * and create() returns the single instance from InstanceHolder.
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
public final class CheckoutStep4KeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CheckoutStep4KeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(CheckoutStep4ViewModelModule.CheckoutStep4ViewModelKey.provideCheckoutStep4ViewModelKey());
  }

  /**
   * The nested holder class means the shared instance is created on first use of create(), through
   * Java's lazy class initialisation.
   */
  public static final class InstanceHolder {
    public static final CheckoutStep4KeySetProvider INSTANCE = new CheckoutStep4KeySetProvider();

    public static CheckoutStep4KeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
