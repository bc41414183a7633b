/*
 * Builds ProductRepositoryImpl instances for Dagger from a ProductsDataSource provider. get()
 * resolves the provider and newInstance constructs a new repository around the result on every
 * call.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRepositoryImplFactory implements Factory<ProductRepositoryImpl> {
  public final Provider<ProductsDataSource> dataSourceProvider;

  public ProductRepositoryImplFactory(Provider<ProductsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // No caching happens here. Each call performs one provider lookup and one constructor call.
    return newInstance(dataSourceProvider.get());
  }

  public static ProductRepositoryImplFactory create(
      Provider<ProductsDataSource> dataSourceProvider) {
    return new ProductRepositoryImplFactory(dataSourceProvider);
  }

  /**
   * Constructs directly from a given data source without going through any provider.
   */
  public static ProductRepositoryImpl newInstance(ProductsDataSource dataSource) {
    return new ProductRepositoryImpl(dataSource);
  }
}
