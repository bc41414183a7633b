/*
 * Builds AccountAnonymousAnalyticsViewModel for Dagger. The factory holds one provider for the
 * analytics dispatcher, and each get() takes a dispatcher from it and passes it to newInstance,
 * which calls the view model constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountAnonymousAnalyticsViewModel_Factory implements Factory<AccountAnonymousAnalyticsViewModel> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AccountAnonymousAnalyticsViewModel_Factory(
          Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  @Override
  public AccountAnonymousAnalyticsViewModel get() {
    // Each call builds a new view model. Whether the dispatcher is shared between view models
    // depends only on how its provider is bound.
    return newInstance(analyticManagerProvider.get());
  }

  public static AccountAnonymousAnalyticsViewModel_Factory create(
          Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AccountAnonymousAnalyticsViewModel_Factory(analyticManagerProvider);
  }

  /**
   * This can be called on its own to build the view model from a dispatcher that is already
   * resolved, with no provider involved.
   */
  public static AccountAnonymousAnalyticsViewModel newInstance(
          AnalyticGlobalDispatcher analyticManager) {
    return new AccountAnonymousAnalyticsViewModel(analyticManager);
  }
}
