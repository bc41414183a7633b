/*
 * Dagger factory for DriveSummaryAnalyticsReporter. The provider passed to create is consulted
 * only when get runs. The resulting dispatcher goes through newInstance into the reporter
 * constructor. Since the scope metadata is empty, repeated get calls give distinct reporters.
 */
package com.cysanex.fid.android.service.presentation.analytics.drive;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DriveSummaryAnalyticsReporter_Factory implements Factory<DriveSummaryAnalyticsReporter> {
  /**
   * Not read until get, so building the factory resolves nothing.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public DriveSummaryAnalyticsReporter_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public DriveSummaryAnalyticsReporter get() {
    // Pulls a dispatcher and builds a new reporter on each call.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Static constructor wrapper used by wiring code.
   */
  public static DriveSummaryAnalyticsReporter_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new DriveSummaryAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * Direct construction from an explicit dispatcher, with no provider involved.
   */
  public static DriveSummaryAnalyticsReporter newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new DriveSummaryAnalyticsReporter(analyticManager);
  }
}
