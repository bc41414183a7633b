/*
 * Builds SubscribeClubBonusFactory objects for Dagger out of an AccountManager provider and an
 * ILoyaltyMidFidManager provider. The AccountManager used is the type from the
 * account.domain.managers package, so a provider of a same-named type from another package does
 * not fit here. get() reads both providers on each call and passes the values to newInstance.
 */
package com.cysanex.fid.android.loyalty.factories;

import com.cysanex.fid.android.account.domain.managers.AccountManager;
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeClubBonusFactory_Factory implements Factory<SubscribeClubBonusFactory> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider;

  public SubscribeClubBonusFactory_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.loyaltyMidFidManagerProvider = loyaltyMidFidManagerProvider;
  }

  @Override
  public SubscribeClubBonusFactory get() {
    // Each invocation produces a separate SubscribeClubBonusFactory instance.
    return newInstance(
        accountManagerProvider.get(), loyaltyMidFidManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, storing the same two providers.
   */
  public static SubscribeClubBonusFactory_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    return new SubscribeClubBonusFactory_Factory(accountManagerProvider, loyaltyMidFidManagerProvider);
  }

  public static SubscribeClubBonusFactory newInstance(
      AccountManager accountManager, ILoyaltyMidFidManager loyaltyMidFidManager) {
    return new SubscribeClubBonusFactory(accountManager, loyaltyMidFidManager);
  }
}
