/*
 * Dagger factory for ProductPlpAnalyticsImpl, which needs three dependencies: a Context, an
 * AnalyticGlobalDispatcher and an AppsFlyerTrackingManager. create stores one provider for each.
 * get resolves all three providers on each call and passes them to newInstance in constructor
 * order. There is no scope, so every get builds a new analytics object.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata marks the Context dependency as the application context, so the graph
 * supplies that context to this class rather than an activity one.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProductPlpAnalyticsImpl_Factory implements Factory<ProductPlpAnalyticsImpl> {
  /**
   * Resolved only inside get, so the context is looked up at build time, not when the factory is
   * created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public ProductPlpAnalyticsImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  @Override
  public ProductPlpAnalyticsImpl get() {
    // Argument order must match the constructor: context, dispatcher, then AppsFlyer manager.
    // Swapping two providers of different types would not compile.
    return newInstance(contextProvider.get(), analyticManagerProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  public static ProductPlpAnalyticsImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new ProductPlpAnalyticsImpl_Factory(contextProvider, analyticManagerProvider, appsFlyerTrackingManagerProvider);
  }

  /**
   * Static entry that builds the object directly from ready dependencies, bypassing the providers.
   */
  public static ProductPlpAnalyticsImpl newInstance(Context context,
      AnalyticGlobalDispatcher analyticManager,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new ProductPlpAnalyticsImpl(context, analyticManager, appsFlyerTrackingManager);
  }
}
