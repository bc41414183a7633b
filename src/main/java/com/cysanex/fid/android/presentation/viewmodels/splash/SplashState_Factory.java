/*
 * A Dagger factory that builds a SplashAnalyticsViewModel from an AnalyticGlobalDispatcher and an
 * EventTracker. create() only stores the two providers. Each get() reads both and constructs a new
 * instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.splash;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import app.analytics.events.EventTracker;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashState_Factory implements Factory<SplashAnalyticsViewModel> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  /**
   * Supplies the EventTracker that is passed second, as the featureFlags parameter; read it by its
   * type, not its name.
   */
  public final Provider<EventTracker> featureFlagsProvider;

  public SplashState_Factory(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<EventTracker> featureFlagsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SplashAnalyticsViewModel get() {
    // Dispatcher first, tracker second, the same order as the newInstance parameters.
    return newInstance(analyticsProvider.get(), featureFlagsProvider.get());
  }

  public static SplashState_Factory create(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<EventTracker> featureFlagsProvider) {
    return new SplashState_Factory(analyticsProvider, featureFlagsProvider);
  }

  /**
   * Bypasses the providers entirely.
   */
  public static SplashAnalyticsViewModel newInstance(AnalyticGlobalDispatcher analytics,
      EventTracker featureFlags) {
    return new SplashAnalyticsViewModel(analytics, featureFlags);
  }
}
