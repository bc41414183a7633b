/*
 * Creates AccountHomeViewModel2 objects for Dagger, even though the factory's name refers to menu
 * analytics. Each one is built from a single AnalyticGlobalDispatcher fetched from the stored
 * provider when get() runs. create() and newInstance() follow the same provider and
 * direct-instance split as the other factories here.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.home;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountMenuAnalyticsFactory implements Factory<AccountHomeViewModel2> {
  /**
   * The provider is only queried from get(), never from the constructor.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

  public AccountMenuAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsTracker) {
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public AccountHomeViewModel2 get() {
    // A new AccountHomeViewModel2 is produced on each call.
    return newInstance(analyticsTracker.get());
  }

  public static AccountMenuAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsTracker) {
    return new AccountMenuAnalyticsFactory(analyticsTracker);
  }

  public static AccountHomeViewModel2 newInstance(AnalyticGlobalDispatcher analyticsTracker) {
    return new AccountHomeViewModel2(analyticsTracker);
  }
}
