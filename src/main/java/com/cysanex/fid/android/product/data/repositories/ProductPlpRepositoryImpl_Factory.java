/*
 * Builds ProductPlpRepositoryImpl objects from a product list data source, a facet repository, a
 * facet-key use case and a coroutine scope. get() resolves all four providers in that order and
 * passes the results to newInstance, which calls the repository constructor with the same argument
 * order. The factory keeps no instance of its own, so each get() returns a new repository.
 */
package com.cysanex.fid.android.product.data.repositories;

import com.cysanex.fid.android.domain.interactors.product.GenerateFacetKeyUseCase;
import com.cysanex.fid.android.product.data.api.datasource.ProductPlpListDataSource;
import com.cysanex.fid.android.product.domain.repositories.FacetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationScope")
@DaggerGenerated
public final class ProductPlpRepositoryImpl_Factory implements Factory<ProductPlpRepositoryImpl> {
  private final Provider<ProductPlpListDataSource> apiSourceProvider;

  private final Provider<FacetRepository> facetRepositoryProvider;

  private final Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider;

  /**
   * The scope object is passed through unchanged; the factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ProductPlpRepositoryImpl_Factory(Provider<ProductPlpListDataSource> apiSourceProvider,
      Provider<FacetRepository> facetRepositoryProvider,
      Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.apiSourceProvider = apiSourceProvider;
    this.facetRepositoryProvider = facetRepositoryProvider;
    this.generateFacetKeyUseCaseProvider = generateFacetKeyUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ProductPlpRepositoryImpl get() {
    return newInstance(apiSourceProvider.get(), facetRepositoryProvider.get(), generateFacetKeyUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  public static ProductPlpRepositoryImpl_Factory create(
      Provider<ProductPlpListDataSource> apiSourceProvider,
      Provider<FacetRepository> facetRepositoryProvider,
      Provider<GenerateFacetKeyUseCase> generateFacetKeyUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ProductPlpRepositoryImpl_Factory(apiSourceProvider, facetRepositoryProvider, generateFacetKeyUseCaseProvider, coroutineScopeProvider);
  }

  /**
   * Can be called directly when all four values are already at hand, skipping the providers.
   */
  public static ProductPlpRepositoryImpl newInstance(ProductPlpListDataSource apiSource,
      FacetRepository facetRepository, GenerateFacetKeyUseCase generateFacetKeyUseCase,
      CoroutineScope coroutineScope) {
    return new ProductPlpRepositoryImpl(apiSource, facetRepository, generateFacetKeyUseCase, coroutineScope);
  }
}
