/*
 * Supplies the CheckoutStep1ViewModelB key string to Dagger through a single shared factory object
 * that reads it from the Hilt module's provide().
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
public final class CheckoutStep1ViewModelBKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySetValue();
  }

  public static CheckoutStep1ViewModelBKeySetProvider create() {
    return KeySetHolder.instance();
  }

  public static String provideKeySetValue() {
    // checkNotNullFromProvides throws on a null result; provide() returns a constant, so the
    // string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(CheckoutStep1ViewModelBHiltModule.CheckoutStep1ViewModelBKeys.provide());
  }

  /**
   * INSTANCE is built on the holder's first initialization, so every create() call returns that
   * one object.
   */
  public static final class KeySetHolder {
    public static final CheckoutStep1ViewModelBKeySetProvider INSTANCE = new CheckoutStep1ViewModelBKeySetProvider();

    public static CheckoutStep1ViewModelBKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
