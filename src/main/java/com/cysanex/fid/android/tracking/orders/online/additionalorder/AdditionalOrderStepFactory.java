/*
 * Builds AdditionalOrderStepTrackerImpl objects for dependency injection from a held
 * AnalyticGlobalDispatcher provider. create wraps the provider, and get resolves a dispatcher and
 * hands it to newInstance, which constructs a new tracker each time.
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
public final class AdditionalOrderStepFactory implements Factory<AdditionalOrderStepTrackerImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

  public AdditionalOrderStepFactory(Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AdditionalOrderStepTrackerImpl get() {
    return newInstance(analyticsManagerProvider.get());
  }

  public static AdditionalOrderStepFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    return new AdditionalOrderStepFactory(analyticsManagerProvider);
  }

  /**
   * Static, so component code or a test can build the tracker from a dispatcher it already holds,
   * with no provider or factory involved.
   */
  public static AdditionalOrderStepTrackerImpl newInstance(
      AnalyticGlobalDispatcher analyticsManager) {
    return new AdditionalOrderStepTrackerImpl(analyticsManager);
  }
}
