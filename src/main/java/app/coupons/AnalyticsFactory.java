/*
 * Dagger factory that builds a CouponAnalyticsReporter from an AnalyticGlobalDispatcher. The graph
 * calls create once with a provider. Each get then pulls a dispatcher from that provider and
 * passes it to newInstance, so every call builds a fresh reporter. newInstance alone builds one
 * from a dispatcher the caller already holds.
 */
package app.coupons;

import com.cysanex.fid.android.shared.feature.coupons.CouponAnalyticsReporter;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsFactory implements Factory<CouponAnalyticsReporter> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public AnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new AnalyticsFactory(analyticsProvider);
  }

  public static CouponAnalyticsReporter newInstance(AnalyticGlobalDispatcher analytics) {
    return new CouponAnalyticsReporter(analytics);
  }

  @Override
  public CouponAnalyticsReporter get() {
    return newInstance(analyticsProvider.get());
  }
}
