/*
 * Dagger factory that builds a DeliveryServiceSelectionAnalyticsReporter from an
 * AnalyticGlobalDispatcher provider. The component calls create once to wrap the provider and then
 * calls get for each request. newInstance is the single place where the constructor is invoked.
 * Because the scope metadata is empty, this factory keeps no instance between calls.
 */
package com.cysanex.fid.android.service.presentation.analytics.delivery;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryServiceSelectionAnalyticsReporter_Factory implements Factory<DeliveryServiceSelectionAnalyticsReporter> {
  /**
   * Resolved lazily: nothing is pulled from it until get runs.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public DeliveryServiceSelectionAnalyticsReporter_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public DeliveryServiceSelectionAnalyticsReporter get() {
    // Each call asks the provider again and returns a new reporter, so two calls give two
    // reporters.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Only wraps the provider; no dispatcher is resolved at creation time.
   */
  public static DeliveryServiceSelectionAnalyticsReporter_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new DeliveryServiceSelectionAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * Builds directly from a dispatcher already at hand and skips the provider.
   */
  public static DeliveryServiceSelectionAnalyticsReporter newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new DeliveryServiceSelectionAnalyticsReporter(analyticManager);
  }
}
