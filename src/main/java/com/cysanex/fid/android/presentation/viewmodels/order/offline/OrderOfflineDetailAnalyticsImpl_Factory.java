/*
 * Builds OrderOfflineDetailAnalyticsImpl from a provider of AnalyticGlobalDispatcher. get()
 * fetches a dispatcher each time and hands it to newInstance(), which alone calls the constructor.
 * create() wraps a provider into a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOfflineDetailAnalyticsImpl_Factory implements Factory<OrderOfflineDetailAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider;

  public OrderOfflineDetailAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    this.mAnalyticManagerProvider = mAnalyticManagerProvider;
  }

  @Override
  public OrderOfflineDetailAnalyticsImpl get() {
    // Resolving the dispatcher here rather than in the constructor defers it until an analytics
    // object is actually requested.
    return newInstance(mAnalyticManagerProvider.get());
  }

  public static OrderOfflineDetailAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    return new OrderOfflineDetailAnalyticsImpl_Factory(mAnalyticManagerProvider);
  }

  public static OrderOfflineDetailAnalyticsImpl newInstance(AnalyticGlobalDispatcher mAnalyticManager) {
    return new OrderOfflineDetailAnalyticsImpl(mAnalyticManager);
  }
}
