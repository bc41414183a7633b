/*
 * Builds AccountListHomeAnalyticsViewModel for injection from a single provider of
 * AnalyticGlobalDispatcher. get() resolves the provider and passes the dispatcher to newInstance,
 * which calls the view model constructor. create wraps a provider in a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.home;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountListHomeAnalyticsViewModel_Factory implements Factory<AccountListHomeAnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AccountListHomeAnalyticsViewModel_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public AccountListHomeAnalyticsViewModel get() {
    // The dispatcher is fetched on every get() call, so each view model receives whatever the
    // provider yields at that moment, shared or new depending on its scope.
    return newInstance(analyticManagerProvider.get());
  }

  public static AccountListHomeAnalyticsViewModel_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AccountListHomeAnalyticsViewModel_Factory(analyticManagerProvider);
  }

  public static AccountListHomeAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new AccountListHomeAnalyticsViewModel(analyticManager);
  }
}
