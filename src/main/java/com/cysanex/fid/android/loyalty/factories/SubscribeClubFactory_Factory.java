/*
 * Builds SubscribeClubFactory objects for Dagger from an AccountManager provider, with
 * AccountManager taken from the account.domain.account package, and an ILoyaltyMidFidManager
 * provider. The constructor or create saves both providers; every get() call reads them and hands
 * their values to newInstance, which calls the SubscribeClubFactory constructor.
 */
package com.cysanex.fid.android.loyalty.factories;

import com.cysanex.fid.android.account.domain.account.AccountManager;
import com.cysanex.fid.android.loyalty.domain.managers.ILoyaltyMidFidManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeClubFactory_Factory implements Factory<SubscribeClubFactory> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider;

  public SubscribeClubFactory_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.loyaltyMidFidManagerProvider = loyaltyMidFidManagerProvider;
  }

  @Override
  public SubscribeClubFactory get() {
    // The account manager comes first and the loyalty manager second, the order newInstance and
    // the constructor expect.
    return newInstance(
        accountManagerProvider.get(), loyaltyMidFidManagerProvider.get());
  }

  public static SubscribeClubFactory_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<ILoyaltyMidFidManager> loyaltyMidFidManagerProvider) {
    return new SubscribeClubFactory_Factory(accountManagerProvider, loyaltyMidFidManagerProvider);
  }

  public static SubscribeClubFactory newInstance(
      AccountManager accountManager, ILoyaltyMidFidManager loyaltyMidFidManager) {
    return new SubscribeClubFactory(accountManager, loyaltyMidFidManager);
  }
}
