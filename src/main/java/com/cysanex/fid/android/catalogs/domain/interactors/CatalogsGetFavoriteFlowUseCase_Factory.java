/*
 * Supplies CatalogsGetFavoriteFlowUseCase instances to Dagger from a single CatalogRepository
 * provider. get resolves the provider on each call, and newInstance wraps the result in a new use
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
public final class CatalogsGetFavoriteFlowUseCase_Factory implements Factory<CatalogsGetFavoriteFlowUseCase> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  public CatalogsGetFavoriteFlowUseCase_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
  }

  @Override
  public CatalogsGetFavoriteFlowUseCase get() {
    return newInstance(catalogRepositoryProvider.get());
  }

  public static CatalogsGetFavoriteFlowUseCase_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider) {
    return new CatalogsGetFavoriteFlowUseCase_Factory(catalogRepositoryProvider);
  }

  /**
   * Always returns a fresh object, so any reuse of the use case must come from the scope of the
   * binding that uses this factory.
   */
  public static CatalogsGetFavoriteFlowUseCase newInstance(CatalogRepository catalogRepository) {
    return new CatalogsGetFavoriteFlowUseCase(catalogRepository);
  }
}
