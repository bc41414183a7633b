/*
 * Dagger factory that builds an AnalyticsTracker around the AnalyticGlobalDispatcher held by
 * trackerProvider. get() draws a dispatcher from the provider on each call and hands it to
 * newInstance, so each call builds a new tracker. create and newInstance let generated code build
 * either the factory or a tracker directly.
 */
package analytics.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenViewTrackerFactory implements Factory<AnalyticsTracker> {
  public final Provider<AnalyticGlobalDispatcher> trackerProvider;

  public ScreenViewTrackerFactory(Provider<AnalyticGlobalDispatcher> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static ScreenViewTrackerFactory create(Provider<AnalyticGlobalDispatcher> trackerProvider) {
    return new ScreenViewTrackerFactory(trackerProvider);
  }

  public static AnalyticsTracker newInstance(AnalyticGlobalDispatcher tracker) {
    return new AnalyticsTracker(tracker);
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(trackerProvider.get());
  }
}
