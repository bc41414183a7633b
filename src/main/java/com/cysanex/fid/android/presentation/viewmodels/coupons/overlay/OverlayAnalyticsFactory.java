/*
 * Creates AnalyticsViewModel instances for Dagger from a single AnalyticGlobalDispatcher provider.
 * create wires the provider once, get builds a new view model on each call, and newInstance does
 * the same from a dispatcher already in hand.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverlayAnalyticsFactory implements Factory<AnalyticsViewModel> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public OverlayAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AnalyticsViewModel get() {
    // The provider is read on each call, so whether view models share a dispatcher depends on that
    // binding's scope.
    return newInstance(analyticsProvider.get());
  }

  public static OverlayAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new OverlayAnalyticsFactory(analyticsProvider);
  }

  public static AnalyticsViewModel newInstance(AnalyticGlobalDispatcher analytics) {
    return new AnalyticsViewModel(analytics);
  }
}
