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
public final class LoyaltyHistoryDetailsAnalyticsImpl_Factory implements h_2<LoyaltyHistoryDetailsAnalyticsImpl> {
  /**
   * Stored unread until get(), so building the factory resolves no dispatcher.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyHistoryDetailsAnalyticsImpl_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyHistoryDetailsAnalyticsImpl_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyHistoryDetailsAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static path for callers that already hold an AnalyticGlobalDispatcher.
   */
  public static LoyaltyHistoryDetailsAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyHistoryDetailsAnalyticsImpl(analyticManager);
  }

  @Override
  public LoyaltyHistoryDetailsAnalyticsImpl get() {
    // Each call builds a new instance, so no instance is shared.
    return newInstance(analyticManagerProvider.get());
  }
}
