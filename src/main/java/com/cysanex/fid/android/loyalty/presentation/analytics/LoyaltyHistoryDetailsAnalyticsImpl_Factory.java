/*
 * Dagger factory for LoyaltyHistoryDetailsAnalyticsImpl. It holds one provider of
 * AnalyticGlobalDispatcher, resolves it in get(), and forwards the result to newInstance, which
 * invokes the constructor. The static create and newInstance methods let the component build the
 * factory or the object without an existing factory instance.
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
public final class LoyaltyHistoryDetailsAnalyticsImpl_Factory implements Factory<LoyaltyHistoryDetailsAnalyticsImpl> {
  /**
   * Not resolved in the constructor, so building the factory does not yet require a dispatcher.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyHistoryDetailsAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyHistoryDetailsAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyHistoryDetailsAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static LoyaltyHistoryDetailsAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyHistoryDetailsAnalyticsImpl(analyticManager);
  }

  /**
   * A new analytics object is created on every call.
   */
  @Override
  public LoyaltyHistoryDetailsAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }
}
