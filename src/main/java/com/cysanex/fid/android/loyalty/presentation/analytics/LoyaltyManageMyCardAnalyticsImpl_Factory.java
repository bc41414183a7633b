/*
 * Dagger factory for LoyaltyManageMyCardAnalyticsImpl. create wraps a provider of the global
 * analytics dispatcher. get() resolves that provider and delegates to newInstance, which calls the
 * constructor, so each call produces a separate implementation object.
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
public final class LoyaltyManageMyCardAnalyticsImpl_Factory implements Factory<LoyaltyManageMyCardAnalyticsImpl> {
  /**
   * Resolution is deferred to get(), so the dispatcher is looked up once per object built.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyManageMyCardAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyManageMyCardAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyManageMyCardAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Lets a caller that already has a dispatcher build the object without going through a provider.
   */
  public static LoyaltyManageMyCardAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyManageMyCardAnalyticsImpl(analyticManager);
  }

  @Override
  public LoyaltyManageMyCardAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }
}
