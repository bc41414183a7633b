/*
 * Creates a ServiceStationsAnalyticsViewModel by asking its one provider for an
 * AnalyticGlobalDispatcher on each get() and passing it to newInstance; nothing is cached, so
 * every call yields a new view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.gazStation;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceStationsAnalyticsViewModel_Factory implements Factory<ServiceStationsAnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public ServiceStationsAnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public ServiceStationsAnalyticsViewModel get() {
    // The dispatcher is fetched at call time, not when the factory is built; whether calls share
    // one dispatcher depends on the provider's scoping.
    return newInstance(analyticManagerProvider.get());
  }

  public static ServiceStationsAnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new ServiceStationsAnalyticsViewModel_Factory(analyticManagerProvider);
  }

  public static ServiceStationsAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new ServiceStationsAnalyticsViewModel(analyticManager);
  }
}
