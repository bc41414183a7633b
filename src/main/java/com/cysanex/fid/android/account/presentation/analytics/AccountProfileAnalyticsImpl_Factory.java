/*
 * Supplies AccountProfileAnalyticsImpl to Dagger from one AnalyticGlobalDispatcher provider.
 * create stores the provider in a new factory, get resolves it, and newInstance calls the
 * constructor with the dispatcher.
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
public final class AccountProfileAnalyticsImpl_Factory implements Factory<AccountProfileAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AccountProfileAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static AccountProfileAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AccountProfileAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static AccountProfileAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new AccountProfileAnalyticsImpl(analyticManager);
  }

  @Override
  public AccountProfileAnalyticsImpl get() {
    // A new AccountProfileAnalyticsImpl is built on every call; any sharing of the dispatcher
    // comes from the provider's binding, not from this factory.
    return newInstance(analyticManagerProvider.get());
  }
}
