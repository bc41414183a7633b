/*
 * Exposes the ProductSearchWithListRecommendationResultsViewModel key as a Dagger Factory of
 * String. provideKeySet fetches it from the matching key module and rejects null. get() simply
 * calls provideKeySet. create returns a single instance held in InstanceHolder, since the factory
 * carries no fields.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductSearchWithListRecommendationResultsKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static ProductSearchWithListRecommendationResultsKeySetProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String provideKeySet() {
    // checkNotNullFromProvides fails with a NullPointerException when provideKey yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductSearchWithListRecommendationResultsViewModelHiltModules.ProductSearchWithListRecommendationResultsViewModelKeyModule.provideKey());
  }

  public static final class InstanceHolder {
    /**
     * The nested holder delays creating the instance until the first create() or getInstance()
     * call initializes this class.
     */
    public static final ProductSearchWithListRecommendationResultsKeySetProvider INSTANCE = new ProductSearchWithListRecommendationResultsKeySetProvider();

    public static ProductSearchWithListRecommendationResultsKeySetProvider getInstance() {
      return INSTANCE;
    }
  }
}
