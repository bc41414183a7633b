/*
 * Creates AccountAnonymousAnalyticsViewModel objects for Dagger, each built from one
 * AnalyticGlobalDispatcher that is fetched from the stored provider at get() time. create() wraps
 * a provider, while newInstance() builds directly from a dispatcher the caller already has.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.anonymous;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnonymousAnalyticsFactory implements Factory<AccountAnonymousAnalyticsViewModel> {
  /**
   * It is read only inside get(), so the dispatcher is not resolved until a view model is
   * requested.
   */
  public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

  public AnonymousAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsTracker) {
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public AccountAnonymousAnalyticsViewModel get() {
    // Each call builds a separate view model.
    return newInstance(analyticsTracker.get());
  }

  public static AnonymousAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsTracker) {
    return new AnonymousAnalyticsFactory(analyticsTracker);
  }

  public static AccountAnonymousAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analyticsTracker) {
    return new AccountAnonymousAnalyticsViewModel(analyticsTracker);
  }
}
