/*
 * Builds OrderOnlineAnalyticsImpl objects from an AnalyticGlobalDispatcher. get() pulls a
 * dispatcher from the stored provider and passes it to newInstance, which calls the constructor,
 * so each get() returns a new analytics object. create() and the constructor only keep the
 * provider. newInstance lets a caller that already holds a dispatcher build the object without a
 * provider.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderOnlineAnalyticsImpl_Factory implements Factory<OrderOnlineAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider;

  public OrderOnlineAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    this.mAnalyticManagerProvider = mAnalyticManagerProvider;
  }

  @Override
  public OrderOnlineAnalyticsImpl get() {
    return newInstance(mAnalyticManagerProvider.get());
  }

  public static OrderOnlineAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    return new OrderOnlineAnalyticsImpl_Factory(mAnalyticManagerProvider);
  }

  public static OrderOnlineAnalyticsImpl newInstance(AnalyticGlobalDispatcher mAnalyticManager) {
    return new OrderOnlineAnalyticsImpl(mAnalyticManager);
  }
}
