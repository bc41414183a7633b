/*
 * Dagger factory for DeliverySummaryAnalyticsReporter. Its dispatcher type is imported from the
 * shared analytics package rather than the plain analytics one. create wraps a provider, get
 * resolves it and passes the dispatcher on, and newInstance performs the construction. No reporter
 * is cached here.
 */
package com.cysanex.fid.android.service.presentation.analytics.delivery;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliverySummaryAnalyticsReporter_Factory implements Factory<DeliverySummaryAnalyticsReporter> {
  /**
   * Queried once per get call, never at construction.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public DeliverySummaryAnalyticsReporter_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public DeliverySummaryAnalyticsReporter get() {
    // Builds a fresh reporter per call from whatever the provider returns at that moment.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Static wiring hook that holds the provider without touching it.
   */
  public static DeliverySummaryAnalyticsReporter_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new DeliverySummaryAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a dispatcher.
   */
  public static DeliverySummaryAnalyticsReporter newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new DeliverySummaryAnalyticsReporter(analyticManager);
  }
}
