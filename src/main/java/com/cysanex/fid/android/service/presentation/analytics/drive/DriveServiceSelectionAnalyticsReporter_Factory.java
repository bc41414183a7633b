/*
 * Dagger factory producing DriveServiceSelectionAnalyticsReporter instances. Wiring code obtains
 * it through create. Each get call then resolves the AnalyticGlobalDispatcher and hands it to
 * newInstance, the only spot that calls the reporter constructor. This factory keeps nothing
 * between calls, so it adds no caching.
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
public final class DriveServiceSelectionAnalyticsReporter_Factory implements Factory<DriveServiceSelectionAnalyticsReporter> {
  /**
   * Held unresolved; get is the only reader.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public DriveServiceSelectionAnalyticsReporter_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public DriveServiceSelectionAnalyticsReporter get() {
    // Returns a newly built reporter on every call, and asks the provider each time.
    return newInstance(analyticManagerProvider.get());
  }

  /**
   * Creates the factory around the provider without resolving anything.
   */
  public static DriveServiceSelectionAnalyticsReporter_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new DriveServiceSelectionAnalyticsReporter_Factory(analyticManagerProvider);
  }

  /**
   * Lets callers with a ready dispatcher construct the reporter without a provider.
   */
  public static DriveServiceSelectionAnalyticsReporter newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new DriveServiceSelectionAnalyticsReporter(analyticManager);
  }
}
