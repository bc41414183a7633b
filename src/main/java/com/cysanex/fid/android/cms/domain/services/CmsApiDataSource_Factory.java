/*
 * Creates CmsApiDataSource objects for Dagger. Each get() asks the API service provider and the
 * CMS headers provider for a value, then passes both, in that order, to the CmsApiDataSource
 * constructor through newInstance.
 */
package com.cysanex.fid.android.cms.domain.services;

import com.cysanex.fid.android.data.remote.headers.CmsHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmsApiDataSource_Factory implements Factory<CmsApiDataSource> {
  private final Provider<ICmsApiService> sApiManagerProvider;

  private final Provider<CmsHeaders> cmsHeadersProvider;

  public CmsApiDataSource_Factory(Provider<ICmsApiService> sApiManagerProvider,
      Provider<CmsHeaders> cmsHeadersProvider) {
    this.sApiManagerProvider = sApiManagerProvider;
    this.cmsHeadersProvider = cmsHeadersProvider;
  }

  @Override
  public CmsApiDataSource get() {
    // No result is kept between calls; both providers are asked again every time get() runs.
    return newInstance(sApiManagerProvider.get(), cmsHeadersProvider.get());
  }

  public static CmsApiDataSource_Factory create(Provider<ICmsApiService> sApiManagerProvider,
      Provider<CmsHeaders> cmsHeadersProvider) {
    return new CmsApiDataSource_Factory(sApiManagerProvider, cmsHeadersProvider);
  }

  /**
   * Builds directly from a service and headers that are already at hand; get() uses this same
   * path.
   */
  public static CmsApiDataSource newInstance(ICmsApiService sApiManager,
      CmsHeaders cmsHeaders) {
    return new CmsApiDataSource(sApiManager, cmsHeaders);
  }
}
