/*
 * Supplies the step-2 ViewModel key string as a Dagger Factory of String. get() delegates to
 * provideKey(), which reads the key from the key module, and create() hands out one shared
 * stateless instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutStep2ViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CheckoutStep2ViewModelKeyProvider create() {
    return CheckoutStep2ViewModelKeyProviderHolder.getInstance();
  }

  public static String provideKey() {
    // Reads the key from CheckoutStep2ViewModelKeyModule and passes it through Preconditions.f
    // before returning it, so the key has a single source of truth in the module.
    return Preconditions.f(CheckoutStep2ViewModelHiltModule.CheckoutStep2ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * The JVM initializes this holder class once, on first use, so every call to create(), including
   * concurrent first calls, receives the same INSTANCE object.
   */
  public static final class CheckoutStep2ViewModelKeyProviderHolder {
    public static final CheckoutStep2ViewModelKeyProvider INSTANCE = new CheckoutStep2ViewModelKeyProvider();

    public static CheckoutStep2ViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
