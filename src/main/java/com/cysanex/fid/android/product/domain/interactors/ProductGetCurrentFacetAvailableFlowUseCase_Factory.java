/*
 * Creates ProductGetCurrentFacetAvailableFlowUseCase from a single FacetRepository provider. The
 * provider is resolved on each get() and its value is passed to newInstance, which calls the
 * constructor.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.product.domain.repositories.FacetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductGetCurrentFacetAvailableFlowUseCase_Factory implements Factory<ProductGetCurrentFacetAvailableFlowUseCase> {
  private final Provider<FacetRepository> facetRepositoryProvider;

  public ProductGetCurrentFacetAvailableFlowUseCase_Factory(
      Provider<FacetRepository> facetRepositoryProvider) {
    this.facetRepositoryProvider = facetRepositoryProvider;
  }

  @Override
  public ProductGetCurrentFacetAvailableFlowUseCase get() {
    // Every call resolves the repository again and builds a new use case. Whether the repository
    // instance itself is shared depends on the provider bound to it.
    return newInstance(facetRepositoryProvider.get());
  }

  public static ProductGetCurrentFacetAvailableFlowUseCase_Factory create(
      Provider<FacetRepository> facetRepositoryProvider) {
    // Returns a new factory per call without resolving the provider.
    return new ProductGetCurrentFacetAvailableFlowUseCase_Factory(facetRepositoryProvider);
  }

  public static ProductGetCurrentFacetAvailableFlowUseCase newInstance(
      FacetRepository facetRepository) {
    return new ProductGetCurrentFacetAvailableFlowUseCase(facetRepository);
  }
}
