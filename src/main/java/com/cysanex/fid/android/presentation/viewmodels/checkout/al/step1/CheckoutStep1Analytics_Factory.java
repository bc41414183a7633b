/*
 * Builds CheckoutStep1Analytics objects for Dagger from a Context, an AnalyticGlobalDispatcher and
 * an AppsFlyerTrackingManager provider. Each get() call takes one value from each provider, in
 * constructor order, and passes them to newInstance, which calls the constructor. The static
 * create method only wraps providers in a new factory, so no dependency is resolved before get()
 * runs. Callers that already hold the three values can use newInstance directly.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step1;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Context binding carries the ApplicationContext qualifier, so the analytics object gets the
 * application-wide context and not a screen's context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CheckoutStep1Analytics_Factory implements Factory<CheckoutStep1Analytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public CheckoutStep1Analytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  @Override
  public CheckoutStep1Analytics get() {
    // Nothing is cached here: each call resolves all three providers again and returns a new
    // CheckoutStep1Analytics.
    return newInstance(contextProvider.get(), analyticManagerProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  public static CheckoutStep1Analytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new CheckoutStep1Analytics_Factory(contextProvider, analyticManagerProvider, appsFlyerTrackingManagerProvider);
  }

  /**
   * Parameter order follows the constructor: context, dispatcher, then the AppsFlyer manager.
   */
  public static CheckoutStep1Analytics newInstance(Context context,
      AnalyticGlobalDispatcher analyticManager,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new CheckoutStep1Analytics(context, analyticManager, appsFlyerTrackingManager);
  }
}
