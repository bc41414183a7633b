/*
 * Builds HubPromoFrequentPurchasesAnalytics from one AnalyticGlobalDispatcher provider. It follows
 * the same create, get and newInstance path as HomeViewModel_Factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubPromoFrequentPurchasesAnalytics_Factory implements Factory<HubPromoFrequentPurchasesAnalytics> {
  /**
   * Named as a manager but typed AnalyticGlobalDispatcher. Only the type decides what is injected.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

  public HubPromoFrequentPurchasesAnalytics_Factory(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Calls the provider once per get, so each call returns a new analytics object. The dispatcher
   * inside is shared whenever the provider hands back the same instance.
   */
  @Override
  public HubPromoFrequentPurchasesAnalytics get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static HubPromoFrequentPurchasesAnalytics_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    return new HubPromoFrequentPurchasesAnalytics_Factory(analyticsManagerProvider);
  }

  /**
   * Takes a ready dispatcher and calls the constructor directly, with no provider and no null
   * check.
   */
  public static HubPromoFrequentPurchasesAnalytics newInstance(
      AnalyticGlobalDispatcher analyticsManager) {
    return new HubPromoFrequentPurchasesAnalytics(analyticsManager);
  }
}
