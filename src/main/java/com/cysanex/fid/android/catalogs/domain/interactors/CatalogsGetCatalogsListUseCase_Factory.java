/*
 * Supplies CatalogsGetCatalogsListUseCase instances through Dagger's Factory interface, using one
 * CatalogRepository provider that create or the constructor stores.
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
public final class CatalogsGetCatalogsListUseCase_Factory implements Factory<CatalogsGetCatalogsListUseCase> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public CatalogsGetCatalogsListUseCase_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogsGetCatalogsListUseCase get() {
    // Each call asks the provider again and builds a new use case, so whether two use cases share
    // a repository depends on how the repository binding is scoped, not on this factory.
    return newInstance(catalogRepositoryProvider.get());
  }

  public static CatalogsGetCatalogsListUseCase_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new CatalogsGetCatalogsListUseCase_Factory(catalogRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the use case without any provider.
   */
  public static CatalogsGetCatalogsListUseCase newInstance(CatalogRepository catalogRepository) {
    return new CatalogsGetCatalogsListUseCase(catalogRepository);
  }
}
