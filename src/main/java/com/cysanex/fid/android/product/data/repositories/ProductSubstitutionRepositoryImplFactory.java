/*
 * Builds ProductSubstitutionRepositoryImpl instances for Dagger from a
 * ProductSubstitutionDataSource provider. create() stores the provider, and get() resolves it and
 * passes it to newInstance, producing one new repository per call.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.ProductSubstitutionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductSubstitutionRepositoryImplFactory implements Factory<ProductSubstitutionRepositoryImpl> {
  public final Provider<ProductSubstitutionDataSource> dataSourceProvider;

  public ProductSubstitutionRepositoryImplFactory(
      Provider<ProductSubstitutionDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProductSubstitutionRepositoryImpl get() {
    // The data source is requested anew each time, so sharing depends only on the provider.
    return newInstance(dataSourceProvider.get());
  }

  public static ProductSubstitutionRepositoryImplFactory create(
      Provider<ProductSubstitutionDataSource> dataSourceProvider) {
    return new ProductSubstitutionRepositoryImplFactory(dataSourceProvider);
  }

  /**
   * Static constructor path for callers that already hold the data source.
   */
  public static ProductSubstitutionRepositoryImpl newInstance(
      ProductSubstitutionDataSource dataSource) {
    return new ProductSubstitutionRepositoryImpl(dataSource);
  }
}
