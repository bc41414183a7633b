/*
 * Builds SuggestedProductsRepositoryImpl objects around a RecommendedProductsDataSource. The
 * factory stores a provider rather than the data source itself. get() resolves the provider anew
 * each time before passing the data source to newInstance, so every call returns a new repository.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.RecommendedProductsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedProductsRepositoryImpl_Factory implements Factory<SuggestedProductsRepositoryImpl> {
  /**
   * Resolution is deferred to get(); constructing the factory triggers no lookup.
   */
  private final Provider<RecommendedProductsDataSource> apiSourceProvider;

  public SuggestedProductsRepositoryImpl_Factory(
      Provider<RecommendedProductsDataSource> apiSourceProvider) {
    this.apiSourceProvider = apiSourceProvider;
  }

  @Override
  public SuggestedProductsRepositoryImpl get() {
    return newInstance(apiSourceProvider.get());
  }

  /**
   * Equivalent to calling the public constructor.
   */
  public static SuggestedProductsRepositoryImpl_Factory create(
      Provider<RecommendedProductsDataSource> apiSourceProvider) {
    return new SuggestedProductsRepositoryImpl_Factory(apiSourceProvider);
  }

  public static SuggestedProductsRepositoryImpl newInstance(
      RecommendedProductsDataSource apiSource) {
    return new SuggestedProductsRepositoryImpl(apiSource);
  }
}
