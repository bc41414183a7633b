package analytics;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import javax.inject.Provider;

/**
 * Builds an AnalyticsTracker, not an AnalyticsListener. The dispatcher is resolved afresh on each
 * get() and handed to a new tracker.
 */
@e_2
@s_2
@t_2
public final class AnalyticsListenerFactory implements h_2<AnalyticsTracker> {
  public final Provider<AnalyticGlobalDispatcher> dispatcherProvider;

  public AnalyticsListenerFactory(Provider<AnalyticGlobalDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AnalyticsListenerFactory create(Provider<AnalyticGlobalDispatcher> provider) {
    return new AnalyticsListenerFactory(provider);
  }

  public static AnalyticsTracker newInstance(AnalyticGlobalDispatcher dispatcher) {
    return new AnalyticsTracker(dispatcher);
  }

  @Override
  public AnalyticsTracker get() {
    return newInstance(dispatcherProvider.get());
  }
}
