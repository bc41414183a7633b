/*
 * Dagger factory that builds a PromoCodeAnalytics around an AnalyticGlobalDispatcher. The
 * dispatcher provider is stored but only read in get(), so resolution waits until an instance is
 * requested. Each get() call constructs a fresh PromoCodeAnalytics.
 */
package analytics.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsSinkFactory implements Factory<PromoCodeAnalytics> {
  public final Provider<AnalyticGlobalDispatcher> dispatcherProvider;

  public AnalyticsSinkFactory(Provider<AnalyticGlobalDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AnalyticsSinkFactory create(Provider<AnalyticGlobalDispatcher> provider) {
    return new AnalyticsSinkFactory(provider);
  }

  /**
   * Static path for callers that already hold a dispatcher instance.
   */
  public static PromoCodeAnalytics newInstance(AnalyticGlobalDispatcher dispatcher) {
    return new PromoCodeAnalytics(dispatcher);
  }

  @Override
  public PromoCodeAnalytics get() {
    return newInstance(dispatcherProvider.get());
  }
}
