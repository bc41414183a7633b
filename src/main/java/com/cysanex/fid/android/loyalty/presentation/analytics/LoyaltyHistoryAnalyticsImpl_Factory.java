package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@v_2
@e_2
@w_2
public final class LoyaltyHistoryAnalyticsImpl_Factory implements h_2<LoyaltyHistoryAnalyticsImpl> {
  /**
   * Only stored here. The dispatcher is fetched each time get() runs.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyHistoryAnalyticsImpl_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyHistoryAnalyticsImpl_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyHistoryAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static path that skips the provider when a dispatcher is already at hand.
   */
  public static LoyaltyHistoryAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyHistoryAnalyticsImpl(analyticManager);
  }

  @Override
  public LoyaltyHistoryAnalyticsImpl get() {
    // Each call builds a new LoyaltyHistoryAnalyticsImpl.
    return newInstance(analyticManagerProvider.get());
  }
}
