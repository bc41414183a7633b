/*
 * Serves the ProductSearchViewModel key string as a Dagger Factory of String. get() delegates to
 * provideKeySet, which calls ProductSearchViewModelKeyModule.provideKey. The class holds no state,
 * so create always returns the one instance kept in InstanceHolder.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductSearchViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProductSearchViewModelKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides throws a NullPointerException if provideKey ever returns null,
    // instead of passing null on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSearchViewModelHiltModules.ProductSearchViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final ProductSearchViewModelKeySetProvider INSTANCE = new ProductSearchViewModelKeySetProvider();

    public static ProductSearchViewModelKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
