package com.cysanex.fid.android.catalogs.domain.interactors;

import com.cysanex.fid.android.catalogs.domain.repositories.CatalogRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class GetFavoriteProductsCountUseCase_Factory implements h_2<GetFavoriteProductsCountUseCase> {
  /**
   * Resolved on every get(), so each use case gets whatever repository the provider returns at
   * that moment.
   */
  private final s_2<CatalogRepository> catalogsRepositoryProvider;

  public GetFavoriteProductsCountUseCase_Factory(
      s_2<CatalogRepository> catalogsRepositoryProvider) {
    this.catalogsRepositoryProvider = catalogsRepositoryProvider;
  }

  @Override
  public GetFavoriteProductsCountUseCase get() {
    return newInstance(catalogsRepositoryProvider.get());
  }

  public static GetFavoriteProductsCountUseCase_Factory create(
      s_2<CatalogRepository> catalogsRepositoryProvider) {
    return new GetFavoriteProductsCountUseCase_Factory(catalogsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already holds, without going through
   * the provider.
   */
  public static GetFavoriteProductsCountUseCase newInstance(
      CatalogRepository catalogsRepository) {
    return new GetFavoriteProductsCountUseCase(catalogsRepository);
  }
}
