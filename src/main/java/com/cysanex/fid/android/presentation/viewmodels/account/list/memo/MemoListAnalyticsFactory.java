/*
 * Builds the memo list analytics view model for Dagger from two providers: one for the global
 * analytics dispatcher and one for the event tracker. get reads both providers and passes the
 * results to newInstance, which calls the view model constructor in the same order. create wraps
 * the two providers in a new factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.memo;

import app.analytics.events.EventTracker;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoListAnalyticsFactory implements Factory<AccountListStoreMemoAnalyticsViewModel> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  /**
   * Supplies the event tracker, which the view model constructor takes as its second argument
   * under the name feedback.
   */
  public final Provider<EventTracker> feedbackProvider;

  public MemoListAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<EventTracker> feedbackProvider) {
    this.analyticsProvider = analyticsProvider;
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public AccountListStoreMemoAnalyticsViewModel get() {
    // Both providers are queried on every call, in argument order: the dispatcher first, then the
    // event tracker.
    return newInstance(analyticsProvider.get(), feedbackProvider.get());
  }

  public static MemoListAnalyticsFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<EventTracker> feedbackProvider) {
    return new MemoListAnalyticsFactory(analyticsProvider, feedbackProvider);
  }

  /**
   * The argument order must match the view model constructor, because both parameters are passed
   * straight through.
   */
  public static AccountListStoreMemoAnalyticsViewModel newInstance(AnalyticGlobalDispatcher analytics,
      EventTracker feedback) {
    return new AccountListStoreMemoAnalyticsViewModel(analytics, feedback);
  }
}
