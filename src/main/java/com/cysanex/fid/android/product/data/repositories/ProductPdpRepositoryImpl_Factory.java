/*
 * Builds ProductPdpRepositoryImpl objects from a ProductDetailDataSource and a ProductPdpCache.
 * get() pulls one value from each provider and passes both to newInstance, so the repository's
 * cache is whatever the cache provider returns at that moment. A new repository is created on
 * every call.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.ProductDetailDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPdpRepositoryImpl_Factory implements Factory<ProductPdpRepositoryImpl> {
  private final Provider<ProductDetailDataSource> apiSourceProvider;

  private final Provider<ProductPdpCache> productCacheProvider;

  public ProductPdpRepositoryImpl_Factory(Provider<ProductDetailDataSource> apiSourceProvider,
      Provider<ProductPdpCache> productCacheProvider) {
    this.apiSourceProvider = apiSourceProvider;
    this.productCacheProvider = productCacheProvider;
  }

  @Override
  public ProductPdpRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the data source provider is always queried
    // before the cache provider.
    return newInstance(apiSourceProvider.get(), productCacheProvider.get());
  }

  public static ProductPdpRepositoryImpl_Factory create(
      Provider<ProductDetailDataSource> apiSourceProvider,
      Provider<ProductPdpCache> productCacheProvider) {
    return new ProductPdpRepositoryImpl_Factory(apiSourceProvider, productCacheProvider);
  }

  public static ProductPdpRepositoryImpl newInstance(ProductDetailDataSource apiSource,
      ProductPdpCache productCache) {
    return new ProductPdpRepositoryImpl(apiSource, productCache);
  }
}
