/*
 * Dagger factory that builds an AnalyticsTracker around an AnalyticGlobalDispatcher. The provider
 * is stored at construction but queried only inside get(), so the dispatcher is resolved lazily.
 * Each get() constructs a new tracker.
 */
package analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsListenerFactory implements Factory<AnalyticsTracker> {
  public final Provider<AnalyticGlobalDispatcher> dispatcherProvider;

  public AnalyticsListenerFactory(Provider<AnalyticGlobalDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AnalyticsListenerFactory create(Provider<AnalyticGlobalDispatcher> provider) {
    return new AnalyticsListenerFactory(provider);
  }

  /**
   * Static path used when the caller already holds a dispatcher and does not need the provider.
   */
  public static AnalyticsTracker newInstance(AnalyticGlobalDispatcher dispatcher) {
    return new AnalyticsTracker(dispatcher);
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(dispatcherProvider.get());
  }
}
