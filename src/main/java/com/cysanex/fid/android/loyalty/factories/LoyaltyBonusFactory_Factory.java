/*
 * Creates LoyaltyBonusFactory objects for Dagger, taking a CmsManager from the stored provider on
 * each get() and handing it to the LoyaltyBonusFactory constructor via newInstance.
 */
package com.cysanex.fid.android.loyalty.factories;

import com.cysanex.fid.android.cms.domain.managers.CmsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyBonusFactory_Factory implements Factory<LoyaltyBonusFactory> {
  private final Provider<CmsManager> cmsManagerProvider;

  public LoyaltyBonusFactory_Factory(Provider<CmsManager> cmsManagerProvider) {
    this.cmsManagerProvider = cmsManagerProvider;
  }

  @Override
  public LoyaltyBonusFactory get() {
    // Nothing is cached here: two get() calls return two distinct LoyaltyBonusFactory objects.
    return newInstance(cmsManagerProvider.get());
  }

  public static LoyaltyBonusFactory_Factory create(Provider<CmsManager> cmsManagerProvider) {
    return new LoyaltyBonusFactory_Factory(cmsManagerProvider);
  }

  public static LoyaltyBonusFactory newInstance(CmsManager cmsManager) {
    return new LoyaltyBonusFactory(cmsManager);
  }
}
