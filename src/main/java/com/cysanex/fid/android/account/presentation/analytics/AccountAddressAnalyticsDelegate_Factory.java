/*
 * Builds AccountAddressAnalyticsDelegate objects for Dagger from one AnalyticGlobalDispatcher
 * provider. create stores the provider, and get resolves it and hands the dispatcher to
 * newInstance, which calls the constructor.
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
public final class AccountAddressAnalyticsDelegate_Factory implements Factory<AccountAddressAnalyticsDelegate> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AccountAddressAnalyticsDelegate_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static AccountAddressAnalyticsDelegate_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AccountAddressAnalyticsDelegate_Factory(analyticManagerProvider);
  }

  /**
   * Being static, this lets a caller that already holds a dispatcher build the delegate without a
   * provider.
   */
  public static AccountAddressAnalyticsDelegate newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new AccountAddressAnalyticsDelegate(analyticManager);
  }

  @Override
  public AccountAddressAnalyticsDelegate get() {
    // A new delegate is built on every call; whether the dispatcher is shared depends on how its
    // provider is bound.
    return newInstance(analyticManagerProvider.get());
  }
}
