/*
 * Builds ProductPlpPagingSource instances for Dagger from four providers: a SearchRequest, a
 * ProductPlpListDataSource, a FacetRepository and a ProductSearchQuery. The providers are kept
 * unresolved. Each get() resolves all four left to right and passes them to newInstance, which
 * constructs a new paging source on every call.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource;
import facets.FacetRepository;
import app.basket2.ProductSearchQuery;
import app.search.SearchRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPlpPagingSourceFactory implements Factory<ProductPlpPagingSource> {
  /**
   * Supplies the SearchRequest passed first to the paging source constructor.
   */
  public final Provider<SearchRequest> pagingConfigProvider;

  public final Provider<ProductPlpListDataSource> dataSourceProvider;

  /**
   * Supplies the FacetRepository passed as the third constructor argument.
   */
  public final Provider<FacetRepository> mapperProvider;

  /**
   * Supplies the ProductSearchQuery passed fourth.
   */
  public final Provider<ProductSearchQuery> utilsProvider;

  public ProductPlpPagingSourceFactory(Provider<SearchRequest> pagingConfigProvider,
      Provider<ProductPlpListDataSource> dataSourceProvider,
      Provider<FacetRepository> mapperProvider, Provider<ProductSearchQuery> utilsProvider) {
    this.pagingConfigProvider = pagingConfigProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ProductPlpPagingSource get() {
    // Every call asks each provider again, so a new paging source can receive a different
    // SearchRequest if that provider returns a new one.
    return newInstance(pagingConfigProvider.get(), dataSourceProvider.get(), mapperProvider.get(), utilsProvider.get());
  }

  public static ProductPlpPagingSourceFactory create(Provider<SearchRequest> pagingConfigProvider,
      Provider<ProductPlpListDataSource> dataSourceProvider,
      Provider<FacetRepository> mapperProvider, Provider<ProductSearchQuery> utilsProvider) {
    return new ProductPlpPagingSourceFactory(pagingConfigProvider, dataSourceProvider, mapperProvider, utilsProvider);
  }

  /**
   * The parameter order sets the order get() must pass values in. Changing the constructor means
   * updating both places.
   */
  public static ProductPlpPagingSource newInstance(SearchRequest pagingConfig,
      ProductPlpListDataSource dataSource, FacetRepository mapper, ProductSearchQuery utils) {
    return new ProductPlpPagingSource(pagingConfig, dataSource, mapper, utils);
  }
}
