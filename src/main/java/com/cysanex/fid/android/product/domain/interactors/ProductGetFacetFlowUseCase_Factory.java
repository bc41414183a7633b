/*
 * Creates ProductGetFacetFlowUseCase from one FacetRepository provider. get() resolves it and
 * newInstance calls the use case constructor, giving a new instance per call.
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
public final class ProductGetFacetFlowUseCase_Factory implements Factory<ProductGetFacetFlowUseCase> {
  /**
   * This is the factory's only state. It is stored unresolved, so the repository is fetched on
   * each get() call.
   */
  private final Provider<FacetRepository> facetRepositoryProvider;

  public ProductGetFacetFlowUseCase_Factory(Provider<FacetRepository> facetRepositoryProvider) {
    this.facetRepositoryProvider = facetRepositoryProvider;
  }

  @Override
  public ProductGetFacetFlowUseCase get() {
    return newInstance(facetRepositoryProvider.get());
  }

  public static ProductGetFacetFlowUseCase_Factory create(
      Provider<FacetRepository> facetRepositoryProvider) {
    // Each create call returns a separate factory around the same provider.
    return new ProductGetFacetFlowUseCase_Factory(facetRepositoryProvider);
  }

  public static ProductGetFacetFlowUseCase newInstance(FacetRepository facetRepository) {
    return new ProductGetFacetFlowUseCase(facetRepository);
  }
}
