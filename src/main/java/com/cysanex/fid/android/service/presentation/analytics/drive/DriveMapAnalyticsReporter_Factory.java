/*
 * Dagger factory for DriveMapAnalyticsReporter. create stores the dispatcher provider, and get
 * forwards the resolved dispatcher to newInstance, which calls the constructor. The empty scope
 * metadata means every get yields a separate reporter.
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
public final class DriveMapAnalyticsReporter_Factory implements Factory<DriveMapAnalyticsReporter> {
  /**
   * Source of the dispatcher, read only inside get.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public DriveMapAnalyticsReporter_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public DriveMapAnalyticsReporter get() {
    // Each call resolves the dispatcher again and returns a new reporter.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Wraps the provider; resolution is deferred until get.
   */
  public static DriveMapAnalyticsReporter_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new DriveMapAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * Constructs without a provider, from a dispatcher passed in by the caller.
   */
  public static DriveMapAnalyticsReporter newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new DriveMapAnalyticsReporter(analyticManager);
  }
}
