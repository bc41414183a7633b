/*
 * Gives Dagger the view model key string: get() and the static provideKey() return
 * NonFoodCheckout1KeyModule.provideViewModelKey(), the fully qualified NonFoodCheckout1ViewModel
 * class name, after passing it through Preconditions.f.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
@ScopeMetadata
public final class NonFoodCheckout1KeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static NonFoodCheckout1KeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.f(NonFoodCheckout1ViewModel_HiltModules.NonFoodCheckout1KeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized; create() always returns this one instance,
     * which holds no state.
     */
    public static final NonFoodCheckout1KeySetFactory INSTANCE = new NonFoodCheckout1KeySetFactory();

    public static NonFoodCheckout1KeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
