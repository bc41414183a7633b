/*
 * Creates CmsManager objects for Dagger. The factory keeps two providers, and each get() asks both
 * for a value and passes the dao and the CMS data source to the CmsManager constructor through
 * newInstance.
 */
package com.cysanex.fid.android.cms.domain.managers;

import com.cysanex.fid.android.cms.domain.dao.ICmsDao;
import com.cysanex.fid.android.cms.domain.services.CmsApiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsManager_Factory implements Factory<CmsManager> {
  private final Provider<ICmsDao> daoProvider;

  private final Provider<CmsApiDataSource> cmsApiDataSourceServiceProvider;

  public CmsManager_Factory(Provider<ICmsDao> daoProvider,
      Provider<CmsApiDataSource> cmsApiDataSourceServiceProvider) {
    this.daoProvider = daoProvider;
    this.cmsApiDataSourceServiceProvider = cmsApiDataSourceServiceProvider;
  }

  @Override
  public CmsManager get() {
    // Both providers are queried on every call, the dao first, so this factory holds no CmsManager
    // of its own between calls.
    return newInstance(daoProvider.get(), cmsApiDataSourceServiceProvider.get());
  }

  public static CmsManager_Factory create(Provider<ICmsDao> daoProvider,
      Provider<CmsApiDataSource> cmsApiDataSourceServiceProvider) {
    return new CmsManager_Factory(daoProvider, cmsApiDataSourceServiceProvider);
  }

  /**
   * Builds directly from dependencies that are already resolved; get() goes through this method
   * too.
   */
  public static CmsManager newInstance(ICmsDao dao,
      CmsApiDataSource cmsApiDataSourceService) {
    return new CmsManager(dao, cmsApiDataSourceService);
  }
}
