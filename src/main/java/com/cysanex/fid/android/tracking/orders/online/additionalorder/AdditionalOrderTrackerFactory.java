/*
 * Builds AdditionalOrderTrackerImpl objects for dependency injection. create wraps an
 * AnalyticGlobalDispatcher provider in a new factory, get resolves the dispatcher on demand, and
 * the static newInstance constructs the tracker around it.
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
public final class AdditionalOrderTrackerFactory implements Factory<AdditionalOrderTrackerImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

  public AdditionalOrderTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdditionalOrderTrackerImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  /**
   * Returns a fresh factory on every call; factories are not cached or shared here.
   */
  public static AdditionalOrderTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    return new AdditionalOrderTrackerFactory(analyticsManagerProvider);
  }

  public static AdditionalOrderTrackerImpl newInstance(AnalyticGlobalDispatcher analyticsManager) {
    return new AdditionalOrderTrackerImpl(analyticsManager);
  }
}
