/*
 * Dagger factory for ServiceSelectionBackdropAnalyticsReporter. Wiring code calls create with a
 * dispatcher provider, and later get calls each resolve that provider and route the dispatcher
 * through newInstance to the constructor. With empty scope metadata, nothing is retained, so each
 * request yields its own reporter.
 */
package com.cysanex.fid.android.service.presentation.analytics.selection;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ServiceSelectionBackdropAnalyticsReporter_Factory implements Factory<ServiceSelectionBackdropAnalyticsReporter> {
  /**
   * Kept unresolved until a reporter is actually requested.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public ServiceSelectionBackdropAnalyticsReporter_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public ServiceSelectionBackdropAnalyticsReporter get() {
    // Resolves the dispatcher and constructs a new reporter on every call.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Only stores the provider; resolution waits for get.
   */
  public static ServiceSelectionBackdropAnalyticsReporter_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new ServiceSelectionBackdropAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * Single construction point, usable directly when a dispatcher is already available.
   */
  public static ServiceSelectionBackdropAnalyticsReporter newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new ServiceSelectionBackdropAnalyticsReporter(analyticManager);
  }
}
