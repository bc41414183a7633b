/*
 * Supplies ProductRepositoryImpl instances backed by a ProductsDataSource. get() fetches the data
 * source from the stored provider on each call and wraps it in a new repository via newInstance.
 * create() simply builds a factory around the given provider.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.ProductsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  private final Provider<ProductsDataSource> apiSourceProvider;

  public ProductRepositoryImpl_Factory(Provider<ProductsDataSource> apiSourceProvider) {
    this.apiSourceProvider = apiSourceProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    return newInstance(apiSourceProvider.get());
  }

  public static ProductRepositoryImpl_Factory create(
      Provider<ProductsDataSource> apiSourceProvider) {
    return new ProductRepositoryImpl_Factory(apiSourceProvider);
  }

  /**
   * Static, so callers with an already-resolved data source can skip the provider.
   */
  public static ProductRepositoryImpl newInstance(ProductsDataSource apiSource) {
    return new ProductRepositoryImpl(apiSource);
  }
}
