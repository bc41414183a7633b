/*
 * Dagger factory that produces a ListPerformanceTrace from an AnalyticsConsentManager. create
 * wraps the provider once. Each get asks that provider for a consent manager and hands it to
 * newInstance, so a new trace is built on every call.
 */
package app.performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import consent.AnalyticsConsentManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSourceFactory implements Factory<ListPerformanceTrace> {
  public final Provider<AnalyticsConsentManager> dataSourceProvider;

  public DataSourceFactory(Provider<AnalyticsConsentManager> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static DataSourceFactory create(Provider<AnalyticsConsentManager> dataSourceProvider) {
    return new DataSourceFactory(dataSourceProvider);
  }

  public static ListPerformanceTrace newInstance(AnalyticsConsentManager consentManager) {
    return new ListPerformanceTrace(consentManager);
  }

  @Override
  public ListPerformanceTrace get() {
    return newInstance(dataSourceProvider.get());
  }
}
