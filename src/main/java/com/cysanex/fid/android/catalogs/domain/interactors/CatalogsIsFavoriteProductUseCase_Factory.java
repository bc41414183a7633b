/*
 * Creates CatalogsIsFavoriteProductUseCase objects for Dagger. The single stored CatalogRepository
 * provider is resolved in get, and its result is handed to newInstance, which constructs the use
 * case.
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
public final class CatalogsIsFavoriteProductUseCase_Factory implements Factory<CatalogsIsFavoriteProductUseCase> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public CatalogsIsFavoriteProductUseCase_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogsIsFavoriteProductUseCase get() {
    return newInstance(catalogRepositoryProvider.get());
  }

  /**
   * create and the public constructor do the same thing, and neither checks the provider for null.
   * The static form lets a caller obtain the factory without naming the constructor.
   */
  public static CatalogsIsFavoriteProductUseCase_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new CatalogsIsFavoriteProductUseCase_Factory(catalogRepositoryProvider);
  }

  public static CatalogsIsFavoriteProductUseCase newInstance(CatalogRepository catalogRepository) {
    return new CatalogsIsFavoriteProductUseCase(catalogRepository);
  }
}
