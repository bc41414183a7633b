/*
 * Dagger factory for CatalogDataSource, which needs the catalog API service and a CatalogHeaders
 * object. get asks both providers for values and hands them to newInstance, the only place that
 * calls the constructor.
 */
package com.cysanex.fid.android.catalogs.domain.service;

import com.cysanex.fid.android.data.api.headers.CatalogHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogDataSource_Factory implements Factory<CatalogDataSource> {
  private final Provider<ICatalogApiService> catalogApiServiceProvider;

  private final Provider<CatalogHeaders> catalogHeadersProvider;

  public CatalogDataSource_Factory(
      Provider<ICatalogApiService> catalogApiServiceProvider,
      Provider<CatalogHeaders> catalogHeadersProvider) {
    this.catalogApiServiceProvider = catalogApiServiceProvider;
    this.catalogHeadersProvider = catalogHeadersProvider;
  }

  @Override
  public CatalogDataSource get() {
    // Argument order must match the constructor: API service first, then headers.
    return newInstance(catalogApiServiceProvider.get(), catalogHeadersProvider.get());
  }

  public static CatalogDataSource_Factory create(
      Provider<ICatalogApiService> catalogApiServiceProvider,
      Provider<CatalogHeaders> catalogHeadersProvider) {
    return new CatalogDataSource_Factory(
        catalogApiServiceProvider, catalogHeadersProvider);
  }

  public static CatalogDataSource newInstance(
      ICatalogApiService catalogApiService, CatalogHeaders catalogHeaders) {
    return new CatalogDataSource(catalogApiService, catalogHeaders);
  }
}
