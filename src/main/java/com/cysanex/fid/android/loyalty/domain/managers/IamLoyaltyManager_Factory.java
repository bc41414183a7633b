/*
 * Supplies IamLoyaltyManager to Dagger: the factory keeps a provider of IamLoyaltyDataSource, and
 * get resolves that provider and hands the result to newInstance, which invokes the manager's
 * constructor.
 */
package com.cysanex.fid.android.loyalty.domain.managers;

import com.cysanex.fid.android.loyalty.domain.service.IamLoyaltyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IamLoyaltyManager_Factory implements Factory<IamLoyaltyManager> {
  private final Provider<IamLoyaltyDataSource> iamLoyaltyDataSourceProvider;

  public IamLoyaltyManager_Factory(Provider<IamLoyaltyDataSource> iamLoyaltyDataSourceProvider) {
    this.iamLoyaltyDataSourceProvider = iamLoyaltyDataSourceProvider;
  }

  @Override
  public IamLoyaltyManager get() {
    return newInstance(iamLoyaltyDataSourceProvider.get());
  }

  public static IamLoyaltyManager_Factory create(
      Provider<IamLoyaltyDataSource> iamLoyaltyDataSourceProvider) {
    return new IamLoyaltyManager_Factory(iamLoyaltyDataSourceProvider);
  }

  /**
   * Takes a data source directly instead of a provider, so a caller can build a manager without
   * going through the factory; nothing is cached here.
   */
  public static IamLoyaltyManager newInstance(IamLoyaltyDataSource iamLoyaltyDataSource) {
    return new IamLoyaltyManager(iamLoyaltyDataSource);
  }
}
