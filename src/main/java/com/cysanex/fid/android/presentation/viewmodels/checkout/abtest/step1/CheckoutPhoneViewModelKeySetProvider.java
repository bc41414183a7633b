/*
 * Supplies the CheckoutPhoneViewModel key string to Dagger through one shared factory object,
 * delegating to the Hilt module's provide() method.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutPhoneViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySetValue();
  }

  public static CheckoutPhoneViewModelKeySetProvider create() {
    return KeySetHolder.instance();
  }

  public static String provideKeySetValue() {
    // checkNotNullFromProvides throws if provide() ever returns null; with the constant string
    // returned there, it passes the value through.
    return Preconditions.checkNotNullFromProvides(CheckoutPhoneViewModelHiltModule.CheckoutPhoneViewModelKeys.provide());
  }

  /**
   * INSTANCE is created when the holder class is first initialized, so create() returns the same
   * object on every call.
   */
  public static final class KeySetHolder {
    public static final CheckoutPhoneViewModelKeySetProvider INSTANCE = new CheckoutPhoneViewModelKeySetProvider();

    public static CheckoutPhoneViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
