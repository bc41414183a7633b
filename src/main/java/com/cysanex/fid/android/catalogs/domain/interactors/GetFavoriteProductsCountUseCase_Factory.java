/*
 * Builds GetFavoriteProductsCountUseCase for injection. get() resolves a CatalogRepository from
 * its provider and passes it through newInstance to the use case constructor. With no scope or
 * qualifier recorded, every get() produces a new use case.
 */
package com.cysanex.fid.android.catalogs.domain.interactors;

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFavoriteProductsCountUseCase_Factory implements Factory<GetFavoriteProductsCountUseCase> {
  private final Provider<CatalogRepository> catalogsRepositoryProvider;

  public GetFavoriteProductsCountUseCase_Factory(
      Provider<CatalogRepository> catalogsRepositoryProvider) {
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  @Override
  public GetFavoriteProductsCountUseCase get() {
    // The repository is fetched on each call, so the repository binding's own scope decides
    // whether use cases share one instance.
    return newInstance(catalogsRepositoryProvider.get());
  }

  /**
   * create wraps a provider for later calls to get(), while newInstance builds at once from a
   * repository that is already resolved.
   */
  public static GetFavoriteProductsCountUseCase_Factory create(
      Provider<CatalogRepository> catalogsRepositoryProvider) {
    return new GetFavoriteProductsCountUseCase_Factory(catalogsRepositoryProvider);
  }

  public static GetFavoriteProductsCountUseCase newInstance(
      CatalogRepository catalogsRepository) {
    return new GetFavoriteProductsCountUseCase(catalogsRepository);
  }
}
