/*
 * Builds the order list analytics view model for Dagger from two providers: the global analytics
 * dispatcher and the AppsFlyer tracking manager. get reads both and passes them to newInstance,
 * which calls the view model constructor in that order. create wraps the two providers in a new
 * factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountListOrderAnalyticsFactory implements Factory<AccountListOrderAnalyticsViewModel> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  /**
   * Despite its name, this provider supplies an AppsFlyerTrackingManager, passed as the view
   * model's second constructor argument.
   */
  public final Provider<AppsFlyerTrackingManager> orderRepositoryProvider;

  public AccountListOrderAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<AppsFlyerTrackingManager> orderRepositoryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public AccountListOrderAnalyticsViewModel get() {
    // Each call reads both providers once, dispatcher first, so each new view model gets whatever
    // the providers hand out at that moment.
    return newInstance(analyticsProvider.get(), orderRepositoryProvider.get());
  }

  public static AccountListOrderAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<AppsFlyerTrackingManager> orderRepositoryProvider) {
    return new AccountListOrderAnalyticsFactory(analyticsProvider, orderRepositoryProvider);
  }

  /**
   * The parameter named orderRepository is the AppsFlyer tracking manager; it is passed through
   * unchanged as the second argument.
   */
  public static AccountListOrderAnalyticsViewModel newInstance(AnalyticGlobalDispatcher analytics,
      AppsFlyerTrackingManager orderRepository) {
    return new AccountListOrderAnalyticsViewModel(analytics, orderRepository);
  }
}
