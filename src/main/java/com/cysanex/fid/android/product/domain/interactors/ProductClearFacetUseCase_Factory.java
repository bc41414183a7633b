/*
 * Dagger factory for ProductClearFacetUseCase, whose single dependency is a FacetRepository. get
 * resolves the repository through its provider and passes it to newInstance; without a scope, each
 * call produces a new use case.
 */
package com.cysanex.fid.android.product.domain.interactors;

import com.cysanex.fid.android.product.domain.repositories.FacetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductClearFacetUseCase_Factory implements Factory<ProductClearFacetUseCase> {
  /**
   * Queried on each get call; whether the same repository comes back depends on that binding's own
   * scope.
   */
  private final Provider<FacetRepository> facetRepositoryProvider;

  public ProductClearFacetUseCase_Factory(Provider<FacetRepository> facetRepositoryProvider) {
    this.facetRepositoryProvider = facetRepositoryProvider;
  }

  @Override
  public ProductClearFacetUseCase get() {
    return newInstance(facetRepositoryProvider.get());
  }

  public static ProductClearFacetUseCase_Factory create(
      Provider<FacetRepository> facetRepositoryProvider) {
    return new ProductClearFacetUseCase_Factory(facetRepositoryProvider);
  }

  /**
   * Direct construction from an existing repository, usable without providers.
   */
  public static ProductClearFacetUseCase newInstance(FacetRepository facetRepository) {
    return new ProductClearFacetUseCase(facetRepository);
  }
}
