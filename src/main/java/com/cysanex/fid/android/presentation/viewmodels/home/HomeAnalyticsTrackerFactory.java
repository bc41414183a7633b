/*
 * Dagger factory that builds a HomeAnalytics from an AnalyticGlobalDispatcher; get() resolves the
 * dispatcher from the injected provider and hands it to newInstance.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeAnalyticsTrackerFactory implements Factory<HomeAnalytics> {
  public final Provider<AnalyticGlobalDispatcher> trackerProvider;

  public HomeAnalyticsTrackerFactory(Provider<AnalyticGlobalDispatcher> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public HomeAnalytics get() {
    // Each call constructs a new HomeAnalytics; create and newInstance let callers build the
    // factory or the object directly without going through a provider.
    return newInstance(trackerProvider.get());
  }

  public static HomeAnalyticsTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> trackerProvider) {
    return new HomeAnalyticsTrackerFactory(trackerProvider);
  }

  public static HomeAnalytics newInstance(AnalyticGlobalDispatcher tracker) {
    return new HomeAnalytics(tracker);
  }
}
