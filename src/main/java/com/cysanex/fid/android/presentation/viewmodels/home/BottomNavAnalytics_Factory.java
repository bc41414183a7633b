/*
 * Creates BottomNavAnalytics for the dependency graph from a provider of AnalyticGlobalDispatcher.
 * get() asks the provider for a dispatcher and passes it to newInstance, which calls the
 * constructor, so every get() yields a new BottomNavAnalytics. create() wraps a provider in a new
 * factory.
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
public final class BottomNavAnalytics_Factory implements Factory<BottomNavAnalytics> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public BottomNavAnalytics_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public BottomNavAnalytics get() {
    return newInstance(analyticManagerProvider.get());
  }

  public static BottomNavAnalytics_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new BottomNavAnalytics_Factory(analyticManagerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a dispatcher.
   */
  public static BottomNavAnalytics newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new BottomNavAnalytics(analyticManager);
  }
}
