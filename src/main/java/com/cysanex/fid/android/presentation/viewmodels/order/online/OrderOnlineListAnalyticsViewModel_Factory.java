/*
 * Builds OrderOnlineListAnalyticsViewModel from one AnalyticGlobalDispatcher. The container calls
 * create with the dispatcher provider. Each get resolves that provider and hands the result to
 * newInstance, which calls the constructor. No Hilt map entry for this class appears beside it, so
 * it is reached through this factory directly.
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
public final class OrderOnlineListAnalyticsViewModel_Factory implements Factory<OrderOnlineListAnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider;

  public OrderOnlineListAnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    this.mAnalyticManagerProvider = mAnalyticManagerProvider;
  }

  /**
   * A new object on every call; sharing, if any, comes only from the dispatcher's own binding.
   */
  @Override
  public OrderOnlineListAnalyticsViewModel get() {
    return newInstance(mAnalyticManagerProvider.get());
  }

  public static OrderOnlineListAnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    return new OrderOnlineListAnalyticsViewModel_Factory(mAnalyticManagerProvider);
  }

  /**
   * Takes the dispatcher directly, for callers that already hold it.
   */
  public static OrderOnlineListAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher mAnalyticManager) {
    return new OrderOnlineListAnalyticsViewModel(mAnalyticManager);
  }
}
