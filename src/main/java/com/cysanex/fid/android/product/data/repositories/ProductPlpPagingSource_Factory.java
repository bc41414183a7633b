/*
 * Creates ProductPlpPagingSource objects for Dagger from four dependencies: a list identifier, a
 * product list data source, a facet repository and a facet-key use case. Each is held as a
 * provider and only resolved inside get(), which then forwards the four values in constructor
 * order to newInstance. Because nothing is cached, every get() call builds a separate paging
 * source, and the new object receives whatever identifier the provider yields at that moment.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase;
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource;
import com.cysanex.fid.android.product.domain.model.ProductListIdentifier;
import com.cysanex.fid.android.product.domain.repositories.FacetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductPlpPagingSource_Factory implements Factory<ProductPlpPagingSource> {
  /**
   * Even the list identifier arrives through a provider, so two paging sources from the same
   * factory may carry different identifiers if the provider returns different values.
   */
  private final Provider<ProductListIdentifier> identifierProvider;

  private final Provider<ProductPlpListDataSource> productsDataSourceProvider;

  private final Provider<FacetRepository> facetRepositoryProvider;

  private final Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider;

  public ProductPlpPagingSource_Factory(Provider<ProductListIdentifier> identifierProvider,
      Provider<ProductPlpListDataSource> productsDataSourceProvider,
      Provider<FacetRepository> facetRepositoryProvider,
      Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider) {
    this.identifierProvider = identifierProvider;
    this.productsDataSourceProvider = productsDataSourceProvider;
    this.facetRepositoryProvider = facetRepositoryProvider;
    this.generateFacetKeyUseCaseProvider = generateFacetKeyUseCaseProvider;
  }

  @Override
  public ProductPlpPagingSource get() {
    // The providers are called in argument order, identifier first and use case last.
    return newInstance(identifierProvider.get(), productsDataSourceProvider.get(), facetRepositoryProvider.get(), generateFacetKeyUseCaseProvider.get());
  }

  public static ProductPlpPagingSource_Factory create(
      Provider<ProductListIdentifier> identifierProvider,
      Provider<ProductPlpListDataSource> productsDataSourceProvider,
      Provider<FacetRepository> facetRepositoryProvider,
      Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider) {
    return new ProductPlpPagingSource_Factory(identifierProvider, productsDataSourceProvider, facetRepositoryProvider, generateFacetKeyUseCaseProvider);
  }

  /**
   * Offers a direct path for callers that already hold all four resolved values.
   */
  public static ProductPlpPagingSource newInstance(ProductListIdentifier identifier,
      ProductPlpListDataSource productsDataSource, FacetRepository facetRepository,
      GenerateFacetKeyUseCase generateFacetKeyUseCase) {
    return new ProductPlpPagingSource(identifier, productsDataSource, facetRepository, generateFacetKeyUseCase);
  }
}
