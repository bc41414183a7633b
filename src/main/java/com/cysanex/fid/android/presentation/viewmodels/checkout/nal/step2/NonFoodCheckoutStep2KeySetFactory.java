/*
 * Gives Dagger the view model key string: get() and the static provideKey() both return
 * NonFoodCheckoutStep2KeyModule.provideViewModelKey() after it passes through Preconditions.f.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class NonFoodCheckoutStep2KeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static NonFoodCheckoutStep2KeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.f(NonFoodCheckoutStep2ViewModel_HiltModules.NonFoodCheckoutStep2KeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized; create() returns this same instance every
     * time, which works because the factory keeps no state.
     */
    public static final NonFoodCheckoutStep2KeySetFactory INSTANCE = new NonFoodCheckoutStep2KeySetFactory();

    public static NonFoodCheckoutStep2KeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
