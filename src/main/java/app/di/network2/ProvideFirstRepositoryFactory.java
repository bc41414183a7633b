/*
 * Supplies the ListPerformanceTrace binding for Dagger. get() resolves an AnalyticsConsentManager
 * from the provider and hands it to provideFirstRepository, which delegates to
 * providePerformanceTracker on PerformanceModule's companion. The singleton scope appears only as
 * metadata, and the factory stores no instance, so each get() runs the module method again.
 */
package app.di.network2;

import app.analytics.AnalyticsConsentManager;
import app.performance.ListPerformanceTrace;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideFirstRepositoryFactory implements Factory<ListPerformanceTrace> {
  public final Provider<AnalyticsConsentManager> consentManagerProvider;

  public ProvideFirstRepositoryFactory(
      Provider<AnalyticsConsentManager> consentManagerProvider) {
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public ListPerformanceTrace get() {
    return provideFirstRepository(consentManagerProvider.get());
  }

  public static ProvideFirstRepositoryFactory create(
      Provider<AnalyticsConsentManager> consentManagerProvider) {
    return new ProvideFirstRepositoryFactory(consentManagerProvider);
  }

  public static ListPerformanceTrace provideFirstRepository(
      AnalyticsConsentManager consentManager) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(PerformanceModule.Companion.providePerformanceTracker(consentManager));
  }
}
