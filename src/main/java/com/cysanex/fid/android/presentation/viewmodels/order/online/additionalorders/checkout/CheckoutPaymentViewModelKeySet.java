/*
 * Supplies the key string that CheckoutPaymentViewModelModule.KeyModule adds to the Hilt view
 * model key set, as a Dagger Factory of String. The shared instance's get and the static
 * provideKeySet give the same result.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CheckoutPaymentViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CheckoutPaymentViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // Throws NullPointerException if provideKey returns null, so a missing key surfaces at this
    // point and not later as a failed lookup.
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final CheckoutPaymentViewModelKeySet INSTANCE = new CheckoutPaymentViewModelKeySet();

    public static CheckoutPaymentViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
