/*
 * Builds BobItemDetailAnalyticsImpl instances for Dagger from a provider of
 * AnalyticGlobalDispatcher. The container calls create once to wrap the provider, then calls get
 * whenever an instance is needed. newInstance lets a caller that already holds a dispatcher skip
 * the provider.
 */
package com.cysanex.fid.android.presentation.viewmodels.physicalstore.bob;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BobItemDetailAnalyticsImpl_Factory implements Factory<BobItemDetailAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public BobItemDetailAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public BobItemDetailAnalyticsImpl get() {
    // Pulls a dispatcher from the provider on every call, so whether it is shared is decided by
    // that provider's scope, not here.
    return newInstance(analyticManagerProvider.get());
  }

  public static BobItemDetailAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new BobItemDetailAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static BobItemDetailAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new BobItemDetailAnalyticsImpl(analyticManager);
  }
}
