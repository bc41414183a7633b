package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.product.domain.repositories.FacetRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.e_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Supplies ProductGetCurrentFacetAvailableFlowUseCase from a FacetRepository provider alone.
 */
@e_2
@v_2
@w_2
public final class ProductGetCurrentFacetAvailableFlowUseCase_Factory implements Factory<ProductGetCurrentFacetAvailableFlowUseCase> {
  private final Provider<FacetRepository> facetRepositoryProvider;

  public ProductGetCurrentFacetAvailableFlowUseCase_Factory(
      Provider<FacetRepository> facetRepositoryProvider) {
    this.facetRepositoryProvider = facetRepositoryProvider;
  }

  /**
   * The repository provider is asked on every call. Whether use cases share one FacetRepository
   * depends on that provider's scope.
   */
  @Override
  public ProductGetCurrentFacetAvailableFlowUseCase get() {
    return newInstance(facetRepositoryProvider.get());
  }

  public static ProductGetCurrentFacetAvailableFlowUseCase_Factory create(
      Provider<FacetRepository> facetRepositoryProvider) {
    return new ProductGetCurrentFacetAvailableFlowUseCase_Factory(facetRepositoryProvider);
  }

  public static ProductGetCurrentFacetAvailableFlowUseCase newInstance(
      FacetRepository facetRepository) {
    return new ProductGetCurrentFacetAvailableFlowUseCase(facetRepository);
  }
}
