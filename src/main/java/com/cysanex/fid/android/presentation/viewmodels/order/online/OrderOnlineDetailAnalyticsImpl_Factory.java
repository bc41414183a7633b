/*
 * Builds OrderOnlineDetailAnalyticsImpl from a single AnalyticGlobalDispatcher. The container
 * calls create once with the dispatcher provider. Each get then resolves the provider and passes
 * the result to newInstance, which is the only place the constructor is called.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOnlineDetailAnalyticsImpl_Factory implements Factory<OrderOnlineDetailAnalyticsImpl> {
  /**
   * Resolved lazily on each get, so the dispatcher's own binding decides whether instances are
   * shared.
   */
  private final Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider;

  public OrderOnlineDetailAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    this.mAnalyticManagerProvider = mAnalyticManagerProvider;
  }

  /**
   * Creates a new analytics object per call; this factory does not keep one.
   */
  @Override
  public OrderOnlineDetailAnalyticsImpl get() {
    return newInstance(mAnalyticManagerProvider.get());
  }

  public static OrderOnlineDetailAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    return new OrderOnlineDetailAnalyticsImpl_Factory(mAnalyticManagerProvider);
  }

  /**
   * Usable without the container when a dispatcher is already at hand.
   */
  public static OrderOnlineDetailAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher mAnalyticManager) {
    return new OrderOnlineDetailAnalyticsImpl(mAnalyticManager);
  }
}
