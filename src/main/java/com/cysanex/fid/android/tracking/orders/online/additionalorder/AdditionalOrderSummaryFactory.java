/*
 * Builds AdditionalOrderSummaryTrackerImpl objects for dependency injection. The factory keeps an
 * AnalyticGlobalDispatcher provider from create, and each get resolves a dispatcher and passes it
 * to newInstance, so every call yields a new tracker instance.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalOrderSummaryFactory implements Factory<AdditionalOrderSummaryTrackerImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

  /**
   * Stores the provider without invoking it, so no dispatcher is obtained until get runs.
   */
  public AdditionalOrderSummaryFactory(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdditionalOrderSummaryTrackerImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AdditionalOrderSummaryFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    return new AdditionalOrderSummaryFactory(analyticsManagerProvider);
  }

  public static AdditionalOrderSummaryTrackerImpl newInstance(
      AnalyticGlobalDispatcher analyticsManager) {
    return new AdditionalOrderSummaryTrackerImpl(analyticsManager);
  }
}
