/*
 * Builds BasketTypeTrackerImpl objects for dependency injection around an
 * AnalyticGlobalDispatcher. The provider passed to create is held as a field, and get resolves it
 * and calls newInstance, which constructs a new tracker each time.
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
public final class BasketTypeTrackerFactory implements Factory<BasketTypeTrackerImpl> {
  public final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

  public BasketTypeTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BasketTypeTrackerImpl get() {
    // Each call builds a separate tracker, so any state inside BasketTypeTrackerImpl is not shared
    // between get calls.
    return newInstance(analyticsManagerProvider.get());
  }

  public static BasketTypeTrackerFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsManagerProvider) {
    return new BasketTypeTrackerFactory(analyticsManagerProvider);
  }

  public static BasketTypeTrackerImpl newInstance(AnalyticGlobalDispatcher analyticsManager) {
    return new BasketTypeTrackerImpl(analyticsManager);
  }
}
