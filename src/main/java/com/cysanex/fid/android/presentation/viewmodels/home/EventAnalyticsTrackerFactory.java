/*
 * Dagger factory that builds a NavigationTracker from an AnalyticGlobalDispatcher; get() pulls the
 * dispatcher from the injected provider on every call and passes it to newInstance, so each call
 * yields a new tracker.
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
public final class EventAnalyticsTrackerFactory implements Factory<NavigationTracker> {
  public final Provider<AnalyticGlobalDispatcher> trackerProvider;

  public EventAnalyticsTrackerFactory(Provider<AnalyticGlobalDispatcher> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NavigationTracker get() {
    // The dispatcher is resolved here, at call time, not when the factory is built; the factory
    // itself keeps no tracker instance.
    return newInstance(trackerProvider.get());
  }

  public static EventAnalyticsTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> trackerProvider) {
    return new EventAnalyticsTrackerFactory(trackerProvider);
  }

  public static NavigationTracker newInstance(AnalyticGlobalDispatcher tracker) {
    return new NavigationTracker(tracker);
  }
}
