/*
 * Builds ProductPdpRepositoryImpl instances for Dagger from a NonFoodProductDetailDataSource and a
 * ProductPdpCache. The constructor stores both providers. get() resolves them in order and passes
 * them to newInstance, which creates a new repository each time.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.NonFoodProductDetailDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPdpRepositoryImplFactory implements Factory<ProductPdpRepositoryImpl> {
  public final Provider<NonFoodProductDetailDataSource> dataSourceProvider;

  /**
   * Supplies the ProductPdpCache given as the second constructor argument. Whether repositories
   * share one cache depends on what this provider returns.
   */
  public final Provider<ProductPdpCache> pdpHelperProvider;

  public ProductPdpRepositoryImplFactory(
      Provider<NonFoodProductDetailDataSource> dataSourceProvider,
      Provider<ProductPdpCache> pdpHelperProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.pdpHelperProvider = pdpHelperProvider;
  }

  @Override
  public ProductPdpRepositoryImpl get() {
    // The data source is resolved before the cache. If either provider throws, no repository is
    // built.
    return newInstance(dataSourceProvider.get(), pdpHelperProvider.get());
  }

  public static ProductPdpRepositoryImplFactory create(
      Provider<NonFoodProductDetailDataSource> dataSourceProvider,
      Provider<ProductPdpCache> pdpHelperProvider) {
    return new ProductPdpRepositoryImplFactory(dataSourceProvider, pdpHelperProvider);
  }

  public static ProductPdpRepositoryImpl newInstance(
      NonFoodProductDetailDataSource dataSource, ProductPdpCache pdpHelper) {
    return new ProductPdpRepositoryImpl(dataSource, pdpHelper);
  }
}
