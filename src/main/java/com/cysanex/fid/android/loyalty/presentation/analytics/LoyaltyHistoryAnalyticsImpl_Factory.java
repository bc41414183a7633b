/*
 * Dagger factory for LoyaltyHistoryAnalyticsImpl, with the global analytics dispatcher as its
 * single dependency. create wraps the provider. Each get() resolves the dispatcher and passes it
 * through newInstance to the constructor, returning a new object every time.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoyaltyHistoryAnalyticsImpl_Factory implements Factory<LoyaltyHistoryAnalyticsImpl> {
  /**
   * Kept unresolved until get() runs.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyHistoryAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyHistoryAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyHistoryAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Usable without a provider when the caller already holds a dispatcher.
   */
  public static LoyaltyHistoryAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyHistoryAnalyticsImpl(analyticManager);
  }

  @Override
  public LoyaltyHistoryAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }
}
