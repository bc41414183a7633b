/*
 * Supplies the view model key string returned by
 * BasketAdditionalOrderViewModelModule.KeyModule.provideKey, in the form of a Dagger Factory of
 * String. Callers either take the shared instance from create and call get, or call provideKeySet
 * statically. Both paths return the same key.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class BasketAdditionalOrderKeySet implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static BasketAdditionalOrderKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    return Preconditions.f(BasketAdditionalOrderViewModelModule.KeyModule.provideKey());
  }

  /**
   * Holds the one shared instance. The JVM initializes this nested class, and so creates INSTANCE,
   * only when it is first used.
   */
  public static final class InstanceHolder {
    public static final BasketAdditionalOrderKeySet INSTANCE = new BasketAdditionalOrderKeySet();

    public static BasketAdditionalOrderKeySet getInstance() {
      return INSTANCE;
    }
  }
}
