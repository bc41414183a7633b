/*
 * Dagger factory that builds LoyaltyAnalyticsInterfaceDelegate from an AnalyticGlobalDispatcher
 * provider. The component calls create once with the provider. Each later get() pulls the
 * dispatcher and passes it to newInstance, which calls the constructor. Callers that already hold
 * a dispatcher can call newInstance directly.
 */
package com.cysanex.fid.android.loyalty.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoyaltyAnalyticsInterfaceDelegate_Factory
    implements Factory<LoyaltyAnalyticsInterfaceDelegate> {
  /**
   * Stored unresolved, so the dispatcher is fetched only when get() runs, not when the factory is
   * built.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public LoyaltyAnalyticsInterfaceDelegate_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static LoyaltyAnalyticsInterfaceDelegate_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new LoyaltyAnalyticsInterfaceDelegate_Factory(analyticManagerProvider);
  }

  public static LoyaltyAnalyticsInterfaceDelegate newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new LoyaltyAnalyticsInterfaceDelegate(analyticManager);
  }

  @Override
  public LoyaltyAnalyticsInterfaceDelegate get() {
    return newInstance(analyticManagerProvider.get());
  }
}
