/*
 * Builds CatalogsGetCatalogsDetailsUseCase objects for Dagger from a single CatalogRepository
 * provider. create wraps the provider. get asks it for a repository on each call and passes that
 * to newInstance, which calls the use case constructor directly.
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
public final class CatalogsGetCatalogsDetailsUseCase_Factory implements Factory<CatalogsGetCatalogsDetailsUseCase> {
  /**
   * Held for the life of the factory and read only in get, so the repository lookup waits until a
   * use case is requested.
   */
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public CatalogsGetCatalogsDetailsUseCase_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogsGetCatalogsDetailsUseCase get() {
    return newInstance(catalogRepositoryProvider.get());
  }

  public static CatalogsGetCatalogsDetailsUseCase_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new CatalogsGetCatalogsDetailsUseCase_Factory(catalogRepositoryProvider);
  }

  public static CatalogsGetCatalogsDetailsUseCase newInstance(
      CatalogRepository catalogRepository) {
    return new CatalogsGetCatalogsDetailsUseCase(catalogRepository);
  }
}
