/*
 * Supplies LoyaltyMidFidManager to Dagger from two providers, one for ILoyaltyDao and one for
 * IMidFidDataSource. The get method resolves both and passes them to newInstance, which calls the
 * manager's two-argument constructor, while create is the static entry point that wraps the
 * providers.
 */
package com.cysanex.fid.android.loyalty.domain.managers;

import com.cysanex.fid.android.loyalty.domain.data.dao.ILoyaltyDao;
import com.cysanex.fid.android.loyalty.domain.service.IMidFidDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyMidFidManager_Factory implements Factory<LoyaltyMidFidManager> {
  private final Provider<ILoyaltyDao> daoProvider;

  private final Provider<IMidFidDataSource> midFidDataSourceServiceProvider;

  public LoyaltyMidFidManager_Factory(Provider<ILoyaltyDao> daoProvider,
      Provider<IMidFidDataSource> midFidDataSourceServiceProvider) {
    this.daoProvider = daoProvider;
    this.midFidDataSourceServiceProvider = midFidDataSourceServiceProvider;
  }

  @Override
  public LoyaltyMidFidManager get() {
    // The providers are resolved in argument order, DAO first, and a new manager is built on every
    // call.
    return newInstance(daoProvider.get(), midFidDataSourceServiceProvider.get());
  }

  public static LoyaltyMidFidManager_Factory create(Provider<ILoyaltyDao> daoProvider,
      Provider<IMidFidDataSource> midFidDataSourceServiceProvider) {
    return new LoyaltyMidFidManager_Factory(daoProvider, midFidDataSourceServiceProvider);
  }

  public static LoyaltyMidFidManager newInstance(ILoyaltyDao dao, IMidFidDataSource midFidNetworkService) {
    return new LoyaltyMidFidManager(dao, midFidNetworkService);
  }
}
