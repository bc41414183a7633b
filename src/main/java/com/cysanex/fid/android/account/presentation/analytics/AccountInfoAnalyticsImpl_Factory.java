/*
 * Supplies AccountInfoAnalyticsImpl to Dagger through one AnalyticGlobalDispatcher provider.
 * create wraps the provider in a new factory, get resolves it, and newInstance performs the
 * construction, so both paths build the object the same way.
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
public final class AccountInfoAnalyticsImpl_Factory implements Factory<AccountInfoAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AccountInfoAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static AccountInfoAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AccountInfoAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static AccountInfoAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new AccountInfoAnalyticsImpl(analyticManager);
  }

  @Override
  public AccountInfoAnalyticsImpl get() {
    // Every call builds a new instance, and the dispatcher it receives is whatever the provider
    // yields at that moment.
    return newInstance(analyticManagerProvider.get());
  }
}
