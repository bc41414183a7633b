package analytics.factory;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import javax.inject.Provider;

/**
 * Despite its name, this builds a PromoCodeAnalytics, not an AnalyticsSink. Each get() pulls the
 * dispatcher from its provider and wraps it in a new instance.
 */
@e_2
@s_2
@t_2
public final class AnalyticsSinkFactory implements h_2<PromoCodeAnalytics> {
  public final Provider<AnalyticGlobalDispatcher> dispatcherProvider;

  public AnalyticsSinkFactory(Provider<AnalyticGlobalDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AnalyticsSinkFactory create(Provider<AnalyticGlobalDispatcher> provider) {
    return new AnalyticsSinkFactory(provider);
  }

  public static PromoCodeAnalytics newInstance(AnalyticGlobalDispatcher dispatcher) {
    return new PromoCodeAnalytics(dispatcher);
  }

  @Override
  public PromoCodeAnalytics get() {
    return newInstance(dispatcherProvider.get());
  }
}
