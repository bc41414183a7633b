/*
 * Wraps ProductSearchWithListViewModelKeyModule.provideKey as a Factory of String, so the
 * ProductSearchWithListViewModel key can join the Hilt key set. get() and provideKeySet both
 * return that string. create hands out one shared, stateless instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductSearchWithListKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProductSearchWithListKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // A null from provideKey is turned into a NullPointerException here rather than reaching the
    // set.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSearchWithListViewModelHiltModules.ProductSearchWithListViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first create() or
     * getInstance() call.
     */
    public static final ProductSearchWithListKeySetProvider INSTANCE = new ProductSearchWithListKeySetProvider();

    public static ProductSearchWithListKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
