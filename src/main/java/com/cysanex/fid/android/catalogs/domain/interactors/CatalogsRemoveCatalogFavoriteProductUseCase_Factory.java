/*
 * Creates CatalogsRemoveCatalogFavoriteProductUseCase objects for Dagger from one
 * CatalogRepository provider, which get resolves on each call before newInstance constructs the
 * use case with it.
 */
package com.cysanex.fid.android.catalogs.domain.interactors;

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogsRemoveCatalogFavoriteProductUseCase_Factory implements Factory<CatalogsRemoveCatalogFavoriteProductUseCase> {
  /**
   * Final and set once in the constructor, so one factory draws repositories from the same
   * provider for its whole life.
   */
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public CatalogsRemoveCatalogFavoriteProductUseCase_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogsRemoveCatalogFavoriteProductUseCase get() {
    return newInstance(catalogRepositoryProvider.get());
  }

  public static CatalogsRemoveCatalogFavoriteProductUseCase_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new CatalogsRemoveCatalogFavoriteProductUseCase_Factory(catalogRepositoryProvider);
  }

  /**
   * Builds the use case without any provider, for callers that already hold a repository.
   */
  public static CatalogsRemoveCatalogFavoriteProductUseCase newInstance(
      CatalogRepository catalogRepository) {
    return new CatalogsRemoveCatalogFavoriteProductUseCase(catalogRepository);
  }
}
