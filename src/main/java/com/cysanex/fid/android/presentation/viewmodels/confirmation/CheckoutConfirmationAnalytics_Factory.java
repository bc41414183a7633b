/*
 * Builds CheckoutConfirmationAnalytics objects for Dagger. It takes one value from each of five
 * providers and passes them to the constructor in a fixed order. The Context comes from the
 * binding marked with Hilt's ApplicationContext qualifier, as the QualifierMetadata annotation
 * records. Dagger calls create once to wire the providers, then calls get whenever it needs an
 * instance. newInstance lets code that already holds the dependencies skip the providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import app.analytics.events.EventTracker;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CheckoutConfirmationAnalytics_Factory implements Factory<CheckoutConfirmationAnalytics> {
  /**
   * Providers are stored as given, with no null check, so a null one fails with a
   * NullPointerException only when get is called.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public final Provider<AppsFlyerTrackingManager> experimentProvider;

  public final Provider<EventTracker> eventProvider;

  public final Provider<GetUserInfoUseCase> userInteractorProvider;

  public CheckoutConfirmationAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<AppsFlyerTrackingManager> experimentProvider, Provider<EventTracker> eventProvider,
      Provider<GetUserInfoUseCase> userInteractorProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.experimentProvider = experimentProvider;
    this.eventProvider = eventProvider;
    this.userInteractorProvider = userInteractorProvider;
  }

  @Override
  public CheckoutConfirmationAnalytics get() {
    // Every provider is asked again on each call, so each call yields a new
    // CheckoutConfirmationAnalytics; whether the dependencies themselves are shared depends on how
    // their own bindings are scoped.
    return newInstance(contextProvider.get(), analyticsProvider.get(), experimentProvider.get(), eventProvider.get(), userInteractorProvider.get());
  }

  public static CheckoutConfirmationAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<AppsFlyerTrackingManager> experimentProvider, Provider<EventTracker> eventProvider,
      Provider<GetUserInfoUseCase> userInteractorProvider) {
    return new CheckoutConfirmationAnalytics_Factory(contextProvider, analyticsProvider, experimentProvider, eventProvider, userInteractorProvider);
  }

  /**
   * Argument order must match the constructor; the five types all differ, so a swap fails to
   * compile.
   */
  public static CheckoutConfirmationAnalytics newInstance(Context context,
      AnalyticGlobalDispatcher analytics, AppsFlyerTrackingManager experiment, EventTracker event,
      GetUserInfoUseCase userInteractor) {
    return new CheckoutConfirmationAnalytics(context, analytics, experiment, event, userInteractor);
  }
}
