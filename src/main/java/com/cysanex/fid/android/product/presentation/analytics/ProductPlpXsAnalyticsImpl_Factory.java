/*
 * Dagger factory for ProductPlpXsAnalyticsImpl, built the same way as the plain PLP analytics
 * factory. It takes a Context provider, an AnalyticGlobalDispatcher provider and an
 * AppsFlyerTrackingManager provider. create wraps them, and get resolves each one and forwards the
 * results to newInstance. Since no scope is recorded, each get returns a separate instance.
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
 * The Context provider is qualified as the application context, so this analytics object never
 * receives an activity context from the graph.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProductPlpXsAnalyticsImpl_Factory implements Factory<ProductPlpXsAnalyticsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  /**
   * Held as a provider rather than as a value, so the manager is fetched fresh on each get.
   */
  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public ProductPlpXsAnalyticsImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  @Override
  public ProductPlpXsAnalyticsImpl get() {
    // All three providers are called on every get, in the order the constructor expects its
    // parameters.
    return newInstance(contextProvider.get(), analyticManagerProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  public static ProductPlpXsAnalyticsImpl_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new ProductPlpXsAnalyticsImpl_Factory(contextProvider, analyticManagerProvider, appsFlyerTrackingManagerProvider);
  }

  /**
   * Calls the constructor directly, so callers that already hold the three dependencies can build
   * the object without Dagger.
   */
  public static ProductPlpXsAnalyticsImpl newInstance(Context context,
      AnalyticGlobalDispatcher analyticManager,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new ProductPlpXsAnalyticsImpl(context, analyticManager, appsFlyerTrackingManager);
  }
}
