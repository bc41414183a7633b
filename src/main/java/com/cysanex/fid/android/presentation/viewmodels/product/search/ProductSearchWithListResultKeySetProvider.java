/*
 * Provides the ProductSearchWithListResultViewModel key as a Factory of String. get() forwards to
 * provideKeySet, which reads it from ProductSearchWithListResultViewModelKeyModule and refuses
 * null. create returns one stateless instance kept in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductSearchWithListResultKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProductSearchWithListResultKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // If provideKey returned null, checkNotNullFromProvides would throw a NullPointerException
    // rather than add null to the set.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSearchWithListResultViewModelHiltModules.ProductSearchWithListResultViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Initialized together with InstanceHolder, on the first create() or getInstance() call, and
     * shared by every later call.
     */
    public static final ProductSearchWithListResultKeySetProvider INSTANCE = new ProductSearchWithListResultKeySetProvider();

    public static ProductSearchWithListResultKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
