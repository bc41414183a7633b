/*
 * Produces LoyaltyClubFactory objects for Dagger from providers of CmsManager and
 * ILoyaltyMidFidManager, which are stored once and read again on each get() call before
 * newInstance runs the constructor.
 */
package com.cysanex.fid.android.loyalty.factories;

import com.cysanex.fid.android.cms.domain.managers.CmsManager;
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyClubFactory_Factory implements Factory<LoyaltyClubFactory> {
  private final Provider<CmsManager> cmsManagerProvider;

  private final Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider;

  public LoyaltyClubFactory_Factory(
      Provider<CmsManager> cmsManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    this.cmsManagerProvider = cmsManagerProvider;
    this.loyaltyMidFidManagerProvider = loyaltyMidFidManagerProvider;
  }

  @Override
  public LoyaltyClubFactory get() {
    // A new LoyaltyClubFactory results from each call; neither provider value is kept in this
    // class.
    return newInstance(cmsManagerProvider.get(), loyaltyMidFidManagerProvider.get());
  }

  public static LoyaltyClubFactory_Factory create(
      Provider<CmsManager> cmsManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    return new LoyaltyClubFactory_Factory(cmsManagerProvider, loyaltyMidFidManagerProvider);
  }

  /**
   * Usable without any provider when both managers are already at hand; it performs no checks and
   * simply passes them to the constructor.
   */
  public static LoyaltyClubFactory newInstance(
      CmsManager cmsManager, ILoyaltyMidFidManager loyaltyMidFidManager) {
    return new LoyaltyClubFactory(cmsManager, loyaltyMidFidManager);
  }
}
