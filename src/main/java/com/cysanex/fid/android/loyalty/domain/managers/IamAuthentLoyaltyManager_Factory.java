/*
 * Builds IamAuthentLoyaltyManager instances for Dagger: create wraps a provider of
 * IamAuthLoyaltyDataSource, and each get call takes a data source from that provider and passes it
 * to newInstance, which calls the manager's constructor.
 */
package com.cysanex.fid.android.loyalty.domain.managers;

import com.cysanex.fid.android.loyalty.domain.service.IamAuthLoyaltyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IamAuthentLoyaltyManager_Factory implements Factory<IamAuthentLoyaltyManager> {
  private final Provider<IamAuthLoyaltyDataSource> miamLoyaltyNetworkServiceProvider;

  public IamAuthentLoyaltyManager_Factory(
      Provider<IamAuthLoyaltyDataSource> miamLoyaltyNetworkServiceProvider) {
    this.miamLoyaltyNetworkServiceProvider = miamLoyaltyNetworkServiceProvider;
  }

  @Override
  public IamAuthentLoyaltyManager get() {
    // Every call constructs a new manager around whatever data source the provider returns at that
    // moment.
    return newInstance(miamLoyaltyNetworkServiceProvider.get());
  }

  public static IamAuthentLoyaltyManager_Factory create(
      Provider<IamAuthLoyaltyDataSource> miamLoyaltyNetworkServiceProvider) {
    return new IamAuthentLoyaltyManager_Factory(miamLoyaltyNetworkServiceProvider);
  }

  public static IamAuthentLoyaltyManager newInstance(
      IamAuthLoyaltyDataSource miamLoyaltyNetworkService) {
    return new IamAuthentLoyaltyManager(miamLoyaltyNetworkService);
  }
}
