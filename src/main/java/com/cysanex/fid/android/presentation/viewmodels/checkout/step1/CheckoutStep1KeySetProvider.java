/*
 * Supplies the key string from CheckoutStep1ViewModelModule.ViewModelKeyModule.provideKey as a
 * Factory<String>, passing it through Preconditions.f. It has no fields, so create() returns a
 * single shared instance rather than a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutStep1KeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CheckoutStep1KeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(CheckoutStep1ViewModelModule.ViewModelKeyModule.provideKey());
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE lazily, and only once, on the first call that
   * touches this class.
   */
  public static final class InstanceHolder {
    public static final CheckoutStep1KeySetProvider INSTANCE = new CheckoutStep1KeySetProvider();

    public static CheckoutStep1KeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
