/*
 * Supplies the AnalyticsConsentManager binding, which needs no inputs. Both get() and
 * provideService call provideAnalyticsConsentManager on PerformanceModule's companion and turn a
 * null result into a NullPointerException.
 */
package app.di.network2;

import app.analytics.AnalyticsConsentManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProvideServiceFactory implements Factory<AnalyticsConsentManager> {
  @Override
  public AnalyticsConsentManager get() {
    return provideService();
  }

  public static ProvideServiceFactory create() {
    return InstanceHolder.instance();
  }

  public static AnalyticsConsentManager provideService() {
    return Preconditions.checkNotNullFromProvides(PerformanceModule.Companion.provideAnalyticsConsentManager());
  }

  /**
   * Holds the single stateless factory that create() hands out; INSTANCE is built when this holder
   * class is first initialised.
   */
  public static final class InstanceHolder {
    public static final ProvideServiceFactory INSTANCE = new ProvideServiceFactory();

    public static ProvideServiceFactory instance() {
      return INSTANCE;
    }
  }
}
