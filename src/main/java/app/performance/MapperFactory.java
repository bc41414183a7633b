/*
 * Dagger factory that produces a LogicPerformanceTrace from an AnalyticsConsentManager. create
 * stores the provider. Each get fetches a consent manager from it and passes it to newInstance,
 * which builds a new trace per call.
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
public final class MapperFactory implements Factory<LogicPerformanceTrace> {
  public final Provider<AnalyticsConsentManager> mapperProvider;

  public MapperFactory(Provider<AnalyticsConsentManager> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static MapperFactory create(Provider<AnalyticsConsentManager> mapperProvider) {
    return new MapperFactory(mapperProvider);
  }

  public static LogicPerformanceTrace newInstance(AnalyticsConsentManager consentManager) {
    return new LogicPerformanceTrace(consentManager);
  }

  @Override
  public LogicPerformanceTrace get() {
    return newInstance(mapperProvider.get());
  }
}
