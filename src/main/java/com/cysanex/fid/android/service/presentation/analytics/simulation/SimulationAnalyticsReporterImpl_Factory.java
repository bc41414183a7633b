/*
 * Dagger factory that builds SimulationAnalyticsReporterImpl by pulling an
 * AnalyticGlobalDispatcher from the provider it holds and passing it to the constructor.
 */
package com.cysanex.fid.android.service.presentation.analytics.simulation;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimulationAnalyticsReporterImpl_Factory implements Factory<SimulationAnalyticsReporterImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public SimulationAnalyticsReporterImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public SimulationAnalyticsReporterImpl get() {
    // Queries the provider on every call and builds a new reporter each time, so nothing is cached
    // here; any sharing depends on what the provider returns.
    return newInstance(analyticManagerProvider.get());
  }

  public static SimulationAnalyticsReporterImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new SimulationAnalyticsReporterImpl_Factory(analyticManagerProvider);
  }

  // Lets a caller that already holds a dispatcher build the reporter directly, without going
  // through a provider.
  public static SimulationAnalyticsReporterImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new SimulationAnalyticsReporterImpl(analyticManager);
  }
}
