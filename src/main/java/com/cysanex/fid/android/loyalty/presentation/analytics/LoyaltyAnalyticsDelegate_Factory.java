/*
 * Supplies LoyaltyAnalyticsDelegate objects to Dagger, built around an AnalyticsManager. The
 * factory holds only the AnalyticsManager provider, and create() merely wraps it without resolving
 * it. get() resolves the provider on every call and hands the result to newInstance, which
 * constructs a new delegate each time.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyAnalyticsDelegate_Factory implements Factory<LoyaltyAnalyticsDelegate> {
  private final Provider<AnalyticsManager> analyticManagerProvider;

  public LoyaltyAnalyticsDelegate_Factory(Provider<AnalyticsManager> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public LoyaltyAnalyticsDelegate get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static LoyaltyAnalyticsDelegate_Factory create(
      Provider<AnalyticsManager> analyticManagerProvider) {
    return new LoyaltyAnalyticsDelegate_Factory(analyticManagerProvider);
  }

  /**
   * Callable directly when an AnalyticsManager is already at hand.
   */
  public static LoyaltyAnalyticsDelegate newInstance(AnalyticsManager analyticManager) {
    return new LoyaltyAnalyticsDelegate(analyticManager);
  }
}
