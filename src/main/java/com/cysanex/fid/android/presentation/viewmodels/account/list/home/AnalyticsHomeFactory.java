/*
 * Builds the home analytics view model for Dagger from a provider of the global analytics
 * dispatcher. get takes a dispatcher from the stored provider and hands it to newInstance, which
 * calls the view model constructor. create wraps a provider in a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.home;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsHomeFactory implements Factory<AccountListHomeAnalyticsViewModel> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public AnalyticsHomeFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AccountListHomeAnalyticsViewModel get() {
    // A fresh get on the provider for each view model means sharing depends only on the provider's
    // scoping.
    return newInstance(analyticsProvider.get());
  }

  public static AnalyticsHomeFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider) {
    return new AnalyticsHomeFactory(analyticsProvider);
  }

  /**
   * The static form lets a caller that already holds a dispatcher build the view model without
   * going through a provider.
   */
  public static AccountListHomeAnalyticsViewModel newInstance(
      AnalyticGlobalDispatcher analytics) {
    return new AccountListHomeAnalyticsViewModel(analytics);
  }
}
