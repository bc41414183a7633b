/*
 * Dagger factory for SimulationAnalyticsReporter. create holds a dispatcher provider, get resolves
 * it on each call, and newInstance builds the reporter from the result. Because nothing is cached,
 * each get returns a different instance.
 */
package com.cysanex.fid.android.service.presentation.analytics.simulation;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SimulationAnalyticsReporter_Factory implements Factory<SimulationAnalyticsReporter> {
  /**
   * Consulted once per get call.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public SimulationAnalyticsReporter_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public SimulationAnalyticsReporter get() {
    // Each call yields a new reporter built from a freshly resolved dispatcher.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Wraps the provider and defers all resolution.
   */
  public static SimulationAnalyticsReporter_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new SimulationAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * Constructs straight from a given dispatcher, without a provider.
   */
  public static SimulationAnalyticsReporter newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new SimulationAnalyticsReporter(analyticManager);
  }
}
