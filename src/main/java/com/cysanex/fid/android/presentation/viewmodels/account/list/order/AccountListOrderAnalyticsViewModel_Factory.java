/*
 * Builds AccountListOrderAnalyticsViewModel from two tracking dependencies: the analytics
 * dispatcher and an AppsFlyer tracking manager. Both arrive as providers. get() resolves them in
 * constructor order and hands them to newInstance, which is this class's only path to the
 * constructor. create builds the factory from the two providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountListOrderAnalyticsViewModel_Factory implements Factory<AccountListOrderAnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  /**
   * Unlike the home list analytics factory, this one also needs the AppsFlyer manager, so both
   * providers must be bound in the graph for injection to succeed.
   */
  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public AccountListOrderAnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  @Override
  public AccountListOrderAnalyticsViewModel get() {
    // Each get() resolves both providers afresh; newInstance can also be called directly with
    // ready instances.
    return newInstance(analyticManagerProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  public static AccountListOrderAnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new AccountListOrderAnalyticsViewModel_Factory(analyticManagerProvider, appsFlyerTrackingManagerProvider);
  }

  public static AccountListOrderAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticManager, AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new AccountListOrderAnalyticsViewModel(analyticManager, appsFlyerTrackingManager);
  }
}
