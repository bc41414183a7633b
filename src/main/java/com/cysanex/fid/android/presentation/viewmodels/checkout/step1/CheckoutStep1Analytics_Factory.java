/*
 * Builds CheckoutStep1Analytics from a Context, an AnalyticGlobalDispatcher and an
 * AppsFlyerTrackingManager. The constructor stores the three Providers. get() resolves them in
 * that order and passes the values to newInstance, which alone calls the CheckoutStep1Analytics
 * constructor, so each get() returns a new object.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1;

import android.content.Context;

import app.analytics.AppsFlyerTrackingManager;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, marking the Context dependency as the
 * application-level Context rather than an activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CheckoutStep1Analytics_Factory implements Factory<CheckoutStep1Analytics> {
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider;

  public final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public CheckoutStep1Analytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticGlobalDispatcherProvider = analyticGlobalDispatcherProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  /**
   * A null Provider given to the constructor or to create surfaces here as a NullPointerException,
   * since neither of them checks its arguments.
   */
  @Override
  public CheckoutStep1Analytics get() {
    return newInstance(contextProvider.get(), analyticGlobalDispatcherProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  public static CheckoutStep1Analytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticGlobalDispatcherProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new CheckoutStep1Analytics_Factory(contextProvider, analyticGlobalDispatcherProvider, appsFlyerTrackingManagerProvider);
  }

  /**
   * Lets a caller that already holds the three values skip the Providers entirely, and keeps the
   * constructor's argument order in one place.
   */
  public static CheckoutStep1Analytics newInstance(Context context,
      AnalyticGlobalDispatcher analyticGlobalDispatcher,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new CheckoutStep1Analytics(context, analyticGlobalDispatcher, appsFlyerTrackingManager);
  }
}
