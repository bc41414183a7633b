/*
 * Dagger factory that supplies the view model key string from PaymentMethodViewModelKeyModule and
 * fails if that string is null. One stateless instance, created by the holder class on first use,
 * is returned by every create call.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PaymentMethodViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static PaymentMethodViewModelKeySetProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws if the module method yields null. The module shown returns a
    // literal, so that check always passes.
    return Preconditions.checkNotNullFromProvides(PaymentMethodViewModelHiltModule.PaymentMethodViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final PaymentMethodViewModelKeySetProvider INSTANCE = new PaymentMethodViewModelKeySetProvider();

    public static PaymentMethodViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
