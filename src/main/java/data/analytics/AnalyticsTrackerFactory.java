/*
 * Dagger factory that supplies LorroviaAnalytics built around an AnalyticGlobalDispatcher. The
 * constructor and create() only store the provider, so the dispatcher is resolved when get() runs.
 * newInstance() lets a caller that already holds a dispatcher build the tracker directly.
 */
package data.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: each get() wraps whatever dispatcher the provider yields at that moment in a new
 * LorroviaAnalytics.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsTrackerFactory implements Factory<LorroviaAnalytics> {
  /**
   * Queried on every get(), so how long a dispatcher lives is decided by whoever binds this
   * provider, not by this factory.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public AnalyticsTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LorroviaAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new AnalyticsTrackerFactory(analyticsProvider);
  }

  public static LorroviaAnalytics newInstance(AnalyticGlobalDispatcher analytics) {
    return new LorroviaAnalytics(analytics);
  }
}
