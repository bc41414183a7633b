/*
 * Supplies CatalogsRemoveCatalogFavoriteListUseCase instances from one CatalogRepository provider.
 * create or the constructor stores the provider, get resolves it per call, and newInstance passes
 * the repository to the use case constructor.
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
public final class CatalogsRemoveCatalogFavoriteListUseCase_Factory implements Factory<CatalogsRemoveCatalogFavoriteListUseCase> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public CatalogsRemoveCatalogFavoriteListUseCase_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogsRemoveCatalogFavoriteListUseCase get() {
    // No repository is held between calls. Each get asks the provider again, so the repository
    // instance a use case receives follows the binding's scope.
    return newInstance(catalogRepositoryProvider.get());
  }

  public static CatalogsRemoveCatalogFavoriteListUseCase_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new CatalogsRemoveCatalogFavoriteListUseCase_Factory(catalogRepositoryProvider);
  }

  public static CatalogsRemoveCatalogFavoriteListUseCase newInstance(
      CatalogRepository catalogRepository) {
    return new CatalogsRemoveCatalogFavoriteListUseCase(catalogRepository);
  }
}
