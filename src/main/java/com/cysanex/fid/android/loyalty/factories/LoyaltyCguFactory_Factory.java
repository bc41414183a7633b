/*
 * Creates LoyaltyCguFactory objects for Dagger from a CmsManager provider; get() reads the
 * provider and delegates to newInstance, which only calls the constructor.
 */
package com.cysanex.fid.android.loyalty.factories;

import com.cysanex.fid.android.cms.domain.managers.CmsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyCguFactory_Factory implements Factory<LoyaltyCguFactory> {
  private final Provider<CmsManager> cmsManagerProvider;

  public LoyaltyCguFactory_Factory(Provider<CmsManager> cmsManagerProvider) {
    this.cmsManagerProvider = cmsManagerProvider;
  }

  @Override
  public LoyaltyCguFactory get() {
    // Every call builds a new LoyaltyCguFactory; this class keeps no instance between calls.
    return newInstance(cmsManagerProvider.get());
  }

  public static LoyaltyCguFactory_Factory create(Provider<CmsManager> cmsManagerProvider) {
    return new LoyaltyCguFactory_Factory(cmsManagerProvider);
  }

  public static LoyaltyCguFactory newInstance(CmsManager cmsManager) {
    return new LoyaltyCguFactory(cmsManager);
  }
}
