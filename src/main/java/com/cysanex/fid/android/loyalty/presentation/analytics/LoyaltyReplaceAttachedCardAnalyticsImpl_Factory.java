/*
 * Dagger factory for LoyaltyReplaceAttachedCardAnalyticsImpl. Its only dependency is the global
 * analytics dispatcher, kept as a provider. get() resolves the provider and passes the dispatcher
 * to newInstance, which calls the constructor, so each get() returns a newly built object rather
 * than a cached one.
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
public final class LoyaltyReplaceAttachedCardAnalyticsImpl_Factory implements Factory<LoyaltyReplaceAttachedCardAnalyticsImpl> {
  /**
   * Stored unresolved, so the factory can be created before the dispatcher is available.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyReplaceAttachedCardAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyReplaceAttachedCardAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyReplaceAttachedCardAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Static shortcut for building the implementation directly from an already resolved dispatcher.
   */
  public static LoyaltyReplaceAttachedCardAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyReplaceAttachedCardAnalyticsImpl(analyticManager);
  }

  @Override
  public LoyaltyReplaceAttachedCardAnalyticsImpl get() {
    return newInstance(analyticManagerProvider.get());
  }
}
