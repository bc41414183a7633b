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
public final class LoyaltyReplaceAttachedCardAnalyticsImpl_Factory implements h_2<LoyaltyReplaceAttachedCardAnalyticsImpl> {
  /**
   * Only stored here. The dispatcher is fetched each time get() runs.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyReplaceAttachedCardAnalyticsImpl_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyReplaceAttachedCardAnalyticsImpl_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyReplaceAttachedCardAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static path that bypasses the provider when a dispatcher is already held.
   */
  public static LoyaltyReplaceAttachedCardAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyReplaceAttachedCardAnalyticsImpl(analyticManager);
  }

  @Override
  public LoyaltyReplaceAttachedCardAnalyticsImpl get() {
    // Each call builds a new LoyaltyReplaceAttachedCardAnalyticsImpl.
    return newInstance(analyticManagerProvider.get());
  }
}
