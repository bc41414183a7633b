/*
 * Creates CheckoutStep1AdditionalOrderAnalytics objects for Dagger from three providers: a
 * Context, an AnalyticGlobalDispatcher and an AppsFlyerTrackingManager. The qualifier metadata
 * marks the Context as the Hilt application context, not an activity one. Each get() reads all
 * three providers and passes their values, in that order, through newInstance to the constructor.
 */
package com.cysanex.fid.android.tracking.orders.online.additionalorder;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutStep1AdditionalOrderAnalytics_Factory implements Factory<CheckoutStep1AdditionalOrderAnalytics> {
  // Resolves to the application context per the qualifier on the class.
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public CheckoutStep1AdditionalOrderAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  @Override
  public CheckoutStep1AdditionalOrderAnalytics get() {
    // Providers are read left to right on each call, and a new analytics object is built every
    // time. The argument order must match newInstance and the constructor.
    return newInstance(contextProvider.get(), analyticManagerProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  // Static creation point taking the same three providers in the same order as the constructor.
  public static CheckoutStep1AdditionalOrderAnalytics_Factory create(
      Provider<Context> contextProvider, Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new CheckoutStep1AdditionalOrderAnalytics_Factory(contextProvider, analyticManagerProvider, appsFlyerTrackingManagerProvider);
  }

  // Builds directly from already-resolved dependencies. The caller must supply an
  // application-scoped Context to match what the factory injects.
  public static CheckoutStep1AdditionalOrderAnalytics newInstance(Context context,
      AnalyticGlobalDispatcher analyticManager,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new CheckoutStep1AdditionalOrderAnalytics(context, analyticManager, appsFlyerTrackingManager);
  }
}
