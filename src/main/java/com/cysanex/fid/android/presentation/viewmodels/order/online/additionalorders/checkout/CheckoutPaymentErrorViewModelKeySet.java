/*
 * Supplies, through Dagger's Factory interface, the key string that
 * CheckoutPaymentErrorViewModelModule.KeyModule contributes to the Hilt view model key set. get on
 * the shared instance and the static provideKeySet return the same value.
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
public final class CheckoutPaymentErrorViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CheckoutPaymentErrorViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws NullPointerException if provideKey ever returns null. A null
    // key therefore fails here and never enters the key set.
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentErrorViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final CheckoutPaymentErrorViewModelKeySet INSTANCE = new CheckoutPaymentErrorViewModelKeySet();

    public static CheckoutPaymentErrorViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
