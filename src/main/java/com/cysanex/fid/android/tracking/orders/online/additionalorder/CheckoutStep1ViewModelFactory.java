/*
 * Builds CheckoutStep1AdditionalOrderAnalyticsViewModel instances for dependency injection from
 * three providers: an application Context, an AnalyticGlobalDispatcher and an
 * AppsFlyerTrackingManager. create stores the providers, get resolves all three on each call, and
 * newInstance constructs the view model with them in that fixed order.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import android.content.Context;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import app.analytics.AppsFlyerTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CheckoutStep1ViewModelFactory implements Factory<CheckoutStep1AdditionalOrderAnalyticsViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticGlobalDispatcher> analyticsTrackerProvider;

  public final Provider<AppsFlyerTrackingManager> sessionProvider;

  public CheckoutStep1ViewModelFactory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticsTrackerProvider,
      Provider<AppsFlyerTrackingManager> sessionProvider) {
    this.contextProvider = contextProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CheckoutStep1AdditionalOrderAnalyticsViewModel get() {
    // The providers are resolved in this order and passed by position; newInstance's parameter
    // order must match the view model constructor (context, dispatcher, AppsFlyer manager), or the
    // call will not compile.
    return newInstance(contextProvider.get(), analyticsTrackerProvider.get(), sessionProvider.get());
  }

  public static CheckoutStep1ViewModelFactory create(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticsTrackerProvider,
      Provider<AppsFlyerTrackingManager> sessionProvider) {
    return new CheckoutStep1ViewModelFactory(contextProvider, analyticsTrackerProvider, sessionProvider);
  }

  public static CheckoutStep1AdditionalOrderAnalyticsViewModel newInstance(Context context,
      AnalyticGlobalDispatcher analyticsTracker, AppsFlyerTrackingManager session) {
    return new CheckoutStep1AdditionalOrderAnalyticsViewModel(context, analyticsTracker, session);
  }
}
