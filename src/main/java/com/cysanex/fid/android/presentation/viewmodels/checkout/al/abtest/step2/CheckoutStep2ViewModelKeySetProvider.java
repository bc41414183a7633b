/*
 * Supplies the key string from CheckoutStep2ViewModelBModule.ViewModelKeyModule.provideKey as a
 * Factory<String>, passing it through Preconditions.f first. The factory has no fields, so
 * create() hands out one shared instance from InstanceHolder instead of building new ones.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.abtest.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutStep2ViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static CheckoutStep2ViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(CheckoutStep2ViewModelBModule.ViewModelKeyModule.provideKey());
  }

  /**
   * Java initialises this nested class on first use, so INSTANCE is built the first time create()
   * or getInstance() runs, and only once.
   */
  public static final class InstanceHolder {
    public static final CheckoutStep2ViewModelKeySetProvider INSTANCE = new CheckoutStep2ViewModelKeySetProvider();

    public static CheckoutStep2ViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
