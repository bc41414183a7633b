/*
 * Dagger factory that builds Analytics from a provider of AnalyticGlobalDispatcher. get() asks the
 * provider for a dispatcher on each call and passes it to provideAnalytics, which constructs a new
 * Analytics, so this factory caches no instance.
 */
package app.analytics.factory;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsFactory implements Factory<Analytics> {
  /**
   * Kept as a provider rather than a resolved dispatcher, so the dispatcher is fetched only when
   * get() runs.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public AnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(analyticsProvider.get());
  }

  public static AnalyticsFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new AnalyticsFactory(analyticsProvider);
  }

  public static Analytics provideAnalytics(AnalyticGlobalDispatcher analytics) {
    return new Analytics(analytics);
  }
}
