/*
 * Supplies the LogicPerformanceTrace binding for Dagger. get() resolves an AnalyticsConsentManager
 * from its provider and passes it to provideSecondRepository, which forwards it to the companion
 * method of the same name on PerformanceModule. The singleton scope is recorded only as metadata,
 * and nothing is cached, so each get() calls the module method anew.
 */
package app.di.network2;

import app.analytics.AnalyticsConsentManager;
import app.performance.LogicPerformanceTrace;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideSecondRepositoryFactory implements Factory<LogicPerformanceTrace> {
  public final Provider<AnalyticsConsentManager> consentManagerProvider;

  public ProvideSecondRepositoryFactory(
      Provider<AnalyticsConsentManager> consentManagerProvider) {
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public LogicPerformanceTrace get() {
    return provideSecondRepository(consentManagerProvider.get());
  }

  public static ProvideSecondRepositoryFactory create(
      Provider<AnalyticsConsentManager> consentManagerProvider) {
    return new ProvideSecondRepositoryFactory(consentManagerProvider);
  }

  public static LogicPerformanceTrace provideSecondRepository(
      AnalyticsConsentManager consentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null value is injected.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.Companion.provideSecondRepository(consentManager));
  }
}
