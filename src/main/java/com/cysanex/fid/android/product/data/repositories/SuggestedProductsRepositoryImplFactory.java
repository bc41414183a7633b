/*
 * Builds SuggestedProductsRepositoryImpl instances for Dagger from a RecommendedProductsDataSource
 * provider. get() resolves the provider and newInstance wraps the result in a new repository on
 * each call.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.RecommendedProductsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestedProductsRepositoryImplFactory implements Factory<SuggestedProductsRepositoryImpl> {
  public final Provider<RecommendedProductsDataSource> dataSourceProvider;

  public SuggestedProductsRepositoryImplFactory(
      Provider<RecommendedProductsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SuggestedProductsRepositoryImpl get() {
    // One provider lookup per call, with no caching of the repository.
    return newInstance(dataSourceProvider.get());
  }

  public static SuggestedProductsRepositoryImplFactory create(
      Provider<RecommendedProductsDataSource> dataSourceProvider) {
    return new SuggestedProductsRepositoryImplFactory(dataSourceProvider);
  }

  /**
   * Constructs the repository from a data source the caller already has.
   */
  public static SuggestedProductsRepositoryImpl newInstance(
      RecommendedProductsDataSource dataSource) {
    return new SuggestedProductsRepositoryImpl(dataSource);
  }
}
