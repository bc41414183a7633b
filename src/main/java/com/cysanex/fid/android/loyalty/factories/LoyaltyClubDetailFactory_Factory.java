/*
 * Builds LoyaltyClubDetailFactory objects for Dagger from a CmsManager provider and an
 * ILoyaltyMidFidManager provider. The constructor, or the static create, stores both providers;
 * get() resolves them and forwards the values to newInstance, which invokes the
 * LoyaltyClubDetailFactory constructor.
 */
package com.cysanex.fid.android.loyalty.factories;

import com.cysanex.fid.android.cms.domain.managers.CmsManager;
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyClubDetailFactory_Factory implements Factory<LoyaltyClubDetailFactory> {
  private final Provider<CmsManager> cmsManagerProvider;

  private final Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider;

  public LoyaltyClubDetailFactory_Factory(
      Provider<CmsManager> cmsManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    this.cmsManagerProvider = cmsManagerProvider;
    this.loyaltyMidFidManagerProvider = loyaltyMidFidManagerProvider;
  }

  @Override
  public LoyaltyClubDetailFactory get() {
    // The CmsManager provider is read before the ILoyaltyMidFidManager one, and the values go to
    // newInstance in that same order, matching its parameter list.
    return newInstance(
        cmsManagerProvider.get(), loyaltyMidFidManagerProvider.get());
  }

  public static LoyaltyClubDetailFactory_Factory create(
      Provider<CmsManager> cmsManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    return new LoyaltyClubDetailFactory_Factory(cmsManagerProvider, loyaltyMidFidManagerProvider);
  }

  public static LoyaltyClubDetailFactory newInstance(
      CmsManager cmsManager, ILoyaltyMidFidManager loyaltyMidFidManager) {
    return new LoyaltyClubDetailFactory(cmsManager, loyaltyMidFidManager);
  }
}
