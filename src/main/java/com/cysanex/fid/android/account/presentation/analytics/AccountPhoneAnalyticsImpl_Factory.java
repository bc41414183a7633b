/*
 * Supplies AccountPhoneAnalyticsImpl to Dagger from an AnalyticGlobalDispatcher provider. create
 * stores the provider, get resolves it on demand, and newInstance is the single point that calls
 * the constructor.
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
public final class AccountPhoneAnalyticsImpl_Factory implements Factory<AccountPhoneAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  public AccountPhoneAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
  }

  public static AccountPhoneAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
    return new AccountPhoneAnalyticsImpl_Factory(analyticManagerProvider);
  }

  public static AccountPhoneAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
    return new AccountPhoneAnalyticsImpl(analyticManager);
  }

  @Override
  public AccountPhoneAnalyticsImpl get() {
    // The dispatcher is resolved on each call rather than stored, so a new analytics object is
    // created every time get runs.
    return newInstance(analyticManagerProvider.get());
  }
}
