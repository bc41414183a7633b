/*
 * Supplies the key string from CheckoutStep1AdditionalViewModelModule.KeyModule to the Hilt view
 * model key set through Dagger's Factory interface. get on the shared instance and the static
 * provideKeySet return the same string.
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
public final class CheckoutStep1AdditionalViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CheckoutStep1AdditionalViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws NullPointerException for a null result. A provideKey
    // returning null fails here rather than putting null into the key set.
    return Preconditions.checkNotNullFromProvides(CheckoutStep1AdditionalViewModelModule.KeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final CheckoutStep1AdditionalViewModelKeySet INSTANCE = new CheckoutStep1AdditionalViewModelKeySet();

    public static CheckoutStep1AdditionalViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
