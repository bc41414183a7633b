/*
 * Dagger factory that builds a CatalogsManager from a header DAO, a list DAO and a catalog data
 * source. create stores the three providers, and each get call asks every provider for a value and
 * passes the values to newInstance in header, list, data source order. newInstance can also be
 * called directly with ready dependencies.
 */
package com.cysanex.fid.android.catalogs.domain.manager;

import com.cysanex.fid.android.catalogs.domain.data.dao.ICatalogHeaderDAO;
import com.cysanex.fid.android.catalogs.domain.data.dao.ICatalogListDAO;
import com.cysanex.fid.android.catalogs.domain.service.ICatalogDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogsManager_Factory implements Factory<CatalogsManager> {
  private final Provider<ICatalogHeaderDAO> mDaoProvider;

  private final Provider<ICatalogListDAO> daoListProvider;

  private final Provider<ICatalogDataSource> catalogDataSourceProvider;

  public CatalogsManager_Factory(
      Provider<ICatalogHeaderDAO> mDaoProvider,
      Provider<ICatalogListDAO> daoListProvider,
      Provider<ICatalogDataSource> catalogDataSourceProvider) {
    this.mDaoProvider = mDaoProvider;
    this.daoListProvider = daoListProvider;
    this.catalogDataSourceProvider = catalogDataSourceProvider;
  }

  @Override
  public CatalogsManager get() {
    // Providers are read here rather than in the constructor, so dependencies resolve only when a
    // manager is actually requested.
    return newInstance(mDaoProvider.get(), daoListProvider.get(), catalogDataSourceProvider.get());
  }

  public static CatalogsManager_Factory create(
      Provider<ICatalogHeaderDAO> mDaoProvider,
      Provider<ICatalogListDAO> daoListProvider,
      Provider<ICatalogDataSource> catalogDataSourceProvider) {
    return new CatalogsManager_Factory(mDaoProvider, daoListProvider, catalogDataSourceProvider);
  }

  public static CatalogsManager newInstance(
      ICatalogHeaderDAO mDao, ICatalogListDAO daoList, ICatalogDataSource catalogDataSource) {
    return new CatalogsManager(mDao, daoList, catalogDataSource);
  }
}
