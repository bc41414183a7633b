/*
 * Builds AlternativeProductsRepositoryImpl objects for Dagger from a single
 * ProductPlpListDataSource dependency. get() resolves the data source through the stored provider
 * and hands it to newInstance, so each call yields a fresh repository. create() and the public
 * constructor are interchangeable ways to wrap the provider.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlternativeProductsRepositoryImpl_Factory implements Factory<AlternativeProductsRepositoryImpl> {
  /**
   * The data source is resolved lazily: nothing is fetched from this provider until get() runs.
   */
  private final Provider<ProductPlpListDataSource> apiSourceProvider;

  public AlternativeProductsRepositoryImpl_Factory(
      Provider<ProductPlpListDataSource> apiSourceProvider) {
    this.apiSourceProvider = apiSourceProvider;
  }

  @Override
  public AlternativeProductsRepositoryImpl get() {
    return newInstance(apiSourceProvider.get());
  }

  public static AlternativeProductsRepositoryImpl_Factory create(
      Provider<ProductPlpListDataSource> apiSourceProvider) {
    return new AlternativeProductsRepositoryImpl_Factory(apiSourceProvider);
  }

  public static AlternativeProductsRepositoryImpl newInstance(
      ProductPlpListDataSource apiSource) {
    return new AlternativeProductsRepositoryImpl(apiSource);
  }
}
