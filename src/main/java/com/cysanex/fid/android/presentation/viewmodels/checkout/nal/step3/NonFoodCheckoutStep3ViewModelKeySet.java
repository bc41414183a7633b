/*
 * Dagger factory that supplies the string key naming NonFoodCheckoutStep3ViewModel, taken from the
 * nested ViewModelKeyModule. Because the factory holds no state, create() returns one shared
 * instance, and get() returns the same value as the static keySet().
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class NonFoodCheckoutStep3ViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static NonFoodCheckoutStep3ViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    // checkNotNullFromProvides throws if the provides method returns null. That method returns a
    // string literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(NonFoodCheckoutStep3HiltModule.ViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    public static final NonFoodCheckoutStep3ViewModelKeySet INSTANCE = new NonFoodCheckoutStep3ViewModelKeySet();

    public static NonFoodCheckoutStep3ViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
