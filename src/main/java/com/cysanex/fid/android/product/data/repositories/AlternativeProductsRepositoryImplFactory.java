/*
 * Builds AlternativeProductsRepositoryImpl instances for Dagger around a single
 * ProductPlpListDataSource. create() wraps the provider, get() resolves it once per call, and
 * newInstance passes it to the repository constructor.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata and ScopeMetadata mean the dependency is unqualified and each get()
 * builds a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlternativeProductsRepositoryImplFactory implements Factory<AlternativeProductsRepositoryImpl> {
  public final Provider<ProductPlpListDataSource> dataSourceProvider;

  public AlternativeProductsRepositoryImplFactory(
      Provider<ProductPlpListDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AlternativeProductsRepositoryImpl get() {
    // The data source comes from the provider on every call, so two repositories share it only if
    // that provider returns the same object.
    return newInstance(dataSourceProvider.get());
  }

  public static AlternativeProductsRepositoryImplFactory create(
      Provider<ProductPlpListDataSource> dataSourceProvider) {
    return new AlternativeProductsRepositoryImplFactory(dataSourceProvider);
  }

  public static AlternativeProductsRepositoryImpl newInstance(
      ProductPlpListDataSource dataSource) {
    return new AlternativeProductsRepositoryImpl(dataSource);
  }
}
