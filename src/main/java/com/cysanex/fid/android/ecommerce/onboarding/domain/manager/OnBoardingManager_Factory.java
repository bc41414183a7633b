/*
 * Dagger factory that builds an OnBoardingManager from four providers: a Context, an
 * OnBoardingDao, a StoreFacilityService and an IAccengageTrackingManager. create wraps the
 * providers in a factory. Each get call pulls a value from every provider and passes them, in
 * constructor order, to newInstance, which calls the OnBoardingManager constructor directly. The
 * factory keeps no instance of its own, so whether get returns a fresh or shared manager depends
 * on the providers it is given.
 */
package com.cysanex.fid.android.ecommerce.onboarding.domain.manager;

import android.content.Context;

import com.cysanex.fid.android.ecommerce.onboarding.domain.data.dao.OnBoardingDao;
import com.cysanex.fid.android.storelocator.domain.service.StoreFacilityService;
import com.cysanex.fid.android.utils.tagging.IAccengageTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingManager_Factory implements Factory<OnBoardingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OnBoardingDao> daoProvider;

  private final Provider<StoreFacilityService> storeFacilityServiceProvider;

  private final Provider<IAccengageTrackingManager> accengageTrackingManagerProvider;

  public OnBoardingManager_Factory(Provider<Context> contextProvider,
      Provider<OnBoardingDao> daoProvider,
      Provider<StoreFacilityService> storeFacilityServiceProvider,
      Provider<IAccengageTrackingManager> accengageTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.daoProvider = daoProvider;
    this.storeFacilityServiceProvider = storeFacilityServiceProvider;
    this.accengageTrackingManagerProvider = accengageTrackingManagerProvider;
  }

  @Override
  public OnBoardingManager get() {
    // Every provider is queried on each call, so a provider that creates new objects gives a new
    // manager each time.
    return newInstance(contextProvider.get(), daoProvider.get(), storeFacilityServiceProvider.get(), accengageTrackingManagerProvider.get());
  }

  public static OnBoardingManager_Factory create(Provider<Context> contextProvider,
      Provider<OnBoardingDao> daoProvider,
      Provider<StoreFacilityService> storeFacilityServiceProvider,
      Provider<IAccengageTrackingManager> accengageTrackingManagerProvider) {
    return new OnBoardingManager_Factory(contextProvider, daoProvider, storeFacilityServiceProvider, accengageTrackingManagerProvider);
  }

  /**
   * Builds the manager from values already at hand, without going through any provider.
   */
  public static OnBoardingManager newInstance(Context context, OnBoardingDao dao,
      StoreFacilityService storeFacilityService,
      IAccengageTrackingManager accengageTrackingManager) {
    return new OnBoardingManager(context, dao, storeFacilityService, accengageTrackingManager);
  }
}
