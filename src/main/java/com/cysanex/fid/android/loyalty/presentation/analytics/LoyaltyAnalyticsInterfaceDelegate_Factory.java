package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class LoyaltyAnalyticsInterfaceDelegate_Factory
    implements h_2<LoyaltyAnalyticsInterfaceDelegate> {
  /**
   * Only stored here. It is read inside get(), so every get() call builds a new delegate.
   */
  private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyAnalyticsInterfaceDelegate_Factory(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyAnalyticsInterfaceDelegate_Factory create(
      s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyAnalyticsInterfaceDelegate_Factory(analyticManagerProvider);
  }

  /**
   * Static path for callers that already hold a dispatcher and do not need this factory.
   */
  public static LoyaltyAnalyticsInterfaceDelegate newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyAnalyticsInterfaceDelegate(analyticManager);
  }

  @Override
  public LoyaltyAnalyticsInterfaceDelegate get() {
    // Calls the provider on each get(), so no delegate is shared between calls.
    return newInstance(analyticManagerProvider.get());
  }
}
