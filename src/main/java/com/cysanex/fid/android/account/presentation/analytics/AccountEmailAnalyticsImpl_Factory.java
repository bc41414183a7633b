/*
 * Supplies AccountEmailAnalyticsImpl to Dagger. create wraps an AnalyticGlobalDispatcher provider
 * in a new factory, get resolves that provider, and the static newInstance passes the dispatcher
 * to the constructor.
 */
package com.cysanex.fid.android.account.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountEmailAnalyticsImpl_Factory implements Factory<AccountEmailAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AccountEmailAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static AccountEmailAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AccountEmailAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static AccountEmailAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new AccountEmailAnalyticsImpl(analyticManager);
  }

  @Override
  public AccountEmailAnalyticsImpl get() {
    // The provider is queried on each call and a new AccountEmailAnalyticsImpl is returned every
    // time, so this factory caches nothing.
    return newInstance(analyticManagerProvider.get());
  }
}
