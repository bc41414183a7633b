/*
 * Supplies the view model key string as a Dagger factory: get() and the static provideKey() both
 * return CheckoutBasketsListKeyModule.provideViewModelKey() after passing it through
 * Preconditions.f, and create() hands out the one instance held by InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.basketslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class CheckoutBasketsListKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CheckoutBasketsListKeySetFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.f(CheckoutBasketsListViewModel_HiltModules.CheckoutBasketsListKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, so every create() call returns this same
     * object, which keeps no state.
     */
    public static final CheckoutBasketsListKeySetFactory INSTANCE = new CheckoutBasketsListKeySetFactory();

    public static CheckoutBasketsListKeySetFactory getInstance() {
      return INSTANCE;
    }
  }
}
