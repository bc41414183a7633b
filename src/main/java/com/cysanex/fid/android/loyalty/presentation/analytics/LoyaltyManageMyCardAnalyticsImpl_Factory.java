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
public final class LoyaltyManageMyCardAnalyticsImpl_Factory implements h_2<LoyaltyManageMyCardAnalyticsImpl> {
  /**
   * Only stored here. The dispatcher is read each time get() runs.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyManageMyCardAnalyticsImpl_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyManageMyCardAnalyticsImpl_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyManageMyCardAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static path for callers that already have the dispatcher.
   */
  public static LoyaltyManageMyCardAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyManageMyCardAnalyticsImpl(analyticManager);
  }

  @Override
  public LoyaltyManageMyCardAnalyticsImpl get() {
    // Each call builds a new LoyaltyManageMyCardAnalyticsImpl.
    return newInstance(analyticManagerProvider.get());
  }
}
