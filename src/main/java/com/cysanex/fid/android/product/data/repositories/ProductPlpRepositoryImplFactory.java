/*
 * Builds ProductPlpRepositoryImpl instances for Dagger from a ProductPlpListDataSource, a
 * FacetRepository, a ProductSearchQuery and a CoroutineScope. create() and the constructor only
 * retain the providers. Each get() resolves the four in constructor order and delegates to
 * newInstance, which constructs a new repository per call. The repository receives its coroutine
 * scope from outside rather than creating one.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource;
import facets.FacetRepository;
import app.basket2.ProductSearchQuery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier recorded here is RepositoryScope, which applies to the injected CoroutineScope
 * dependency. No binding scope is declared.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.RepositoryScope")
@DaggerGenerated
public final class ProductPlpRepositoryImplFactory implements Factory<ProductPlpRepositoryImpl> {
  public final Provider<ProductPlpListDataSource> dataSourceProvider;

  /**
   * Supplies the FacetRepository passed second to the constructor.
   */
  public final Provider<FacetRepository> mapperProvider;

  /**
   * Supplies the ProductSearchQuery passed third.
   */
  public final Provider<ProductSearchQuery> utilsProvider;

  /**
   * Supplies the CoroutineScope value, passed unchanged as the last constructor argument.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public ProductPlpRepositoryImplFactory(Provider<ProductPlpListDataSource> dataSourceProvider,
      Provider<FacetRepository> mapperProvider, Provider<ProductSearchQuery> utilsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.utilsProvider = utilsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ProductPlpRepositoryImpl get() {
    // Resolves the four providers left to right. The coroutine scope is fetched last, so an
    // earlier provider failure means it is never requested.
    return newInstance(dataSourceProvider.get(), mapperProvider.get(), utilsProvider.get(), coroutineScopeProvider.get());
  }

  public static ProductPlpRepositoryImplFactory create(
      Provider<ProductPlpListDataSource> dataSourceProvider,
      Provider<FacetRepository> mapperProvider, Provider<ProductSearchQuery> utilsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ProductPlpRepositoryImplFactory(dataSourceProvider, mapperProvider, utilsProvider, coroutineScopeProvider);
  }

  /**
   * Builds the repository from ready values. The scope is passed exactly as received.
   */
  public static ProductPlpRepositoryImpl newInstance(ProductPlpListDataSource dataSource,
      FacetRepository mapper, ProductSearchQuery utils,
      CoroutineScope coroutineScope) {
    return new ProductPlpRepositoryImpl(dataSource, mapper, utils, coroutineScope);
  }
}
