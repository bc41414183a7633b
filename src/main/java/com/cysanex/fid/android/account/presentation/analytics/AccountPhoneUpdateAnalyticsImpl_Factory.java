/*
 * Supplies AccountPhoneUpdateAnalyticsImpl to Dagger from an AnalyticGlobalDispatcher provider.
 * create builds the factory around the provider, get resolves the provider, and newInstance passes
 * the dispatcher to the constructor.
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
public final class AccountPhoneUpdateAnalyticsImpl_Factory implements Factory<AccountPhoneUpdateAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AccountPhoneUpdateAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static AccountPhoneUpdateAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AccountPhoneUpdateAnalyticsImpl_Factory(analyticManagerProvider);
  }

  /**
   * Being static, this lets a caller that already holds a dispatcher bypass the provider.
   */
  public static AccountPhoneUpdateAnalyticsImpl newInstance(
      AnalyticGlobalDispatcher analyticManager) {
    return new AccountPhoneUpdateAnalyticsImpl(analyticManager);
  }

  @Override
  public AccountPhoneUpdateAnalyticsImpl get() {
    // Each call yields a new object, and the provider is asked again each time instead of being
    // cached here.
    return newInstance(analyticManagerProvider.get());
  }
}
