/*
 * Dagger factory that builds CheckoutStep4AnalyticsViewModel from an AnalyticGlobalDispatcher. The
 * provider given to create() or the constructor is stored, and each get() asks it for a dispatcher
 * and passes that to newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.alternative;

import com.cysanex.fid.android.presentation.viewmodels.checkout.al.CheckoutStep4AnalyticsViewModel;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutAnalyticsFactory implements dagger.internal.Factory<CheckoutStep4AnalyticsViewModel> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public CheckoutAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutStep4AnalyticsViewModel get() {
    return newInstance(analyticsProvider.get());
  }

  public static CheckoutAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new CheckoutAnalyticsFactory(analyticsProvider);
  }

  /**
   * Static so callers already holding a dispatcher can build the object without a provider; get()
   * routes through it, so both paths construct the object the same way.
   */
  public static CheckoutStep4AnalyticsViewModel newInstance(AnalyticGlobalDispatcher analytics) {
    return new CheckoutStep4AnalyticsViewModel(analytics);
  }
}
