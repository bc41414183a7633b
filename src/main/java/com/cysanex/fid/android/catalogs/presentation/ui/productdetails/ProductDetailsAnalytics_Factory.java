/*
 * Creates ProductDetailsAnalytics from an AnalyticGlobalDispatcher, a Context and an
 * AppsFlyerTrackingManager, following the same pattern as the view model factory. create wraps the
 * three providers, get resolves each of them once per call and passes them to newInstance, and
 * newInstance calls the constructor directly. No scope is recorded, so this factory builds a new
 * ProductDetailsAnalytics on every get().
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded ApplicationContext qualifier means Hilt supplies the application Context here, not
 * an activity's Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ProductDetailsAnalytics_Factory implements Factory<ProductDetailsAnalytics> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  /**
   * Filled by Hilt's ApplicationContext binding, so the context it returns lives as long as the
   * application.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public ProductDetailsAnalytics_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<Context> contextProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.contextProvider = contextProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  @Override
  public ProductDetailsAnalytics get() {
    // The arguments are resolved left to right, one call per provider; an exception from any
    // provider stops the build.
    return newInstance(analyticManagerProvider.get(), contextProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  public static ProductDetailsAnalytics_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<Context> contextProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new ProductDetailsAnalytics_Factory(analyticManagerProvider, contextProvider, appsFlyerTrackingManagerProvider);
  }

  /**
   * Builds the analytics object from dependencies the caller already holds; the Context passed
   * here is not checked to be the application context.
   */
  public static ProductDetailsAnalytics newInstance(AnalyticGlobalDispatcher analyticManager,
      Context context, AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new ProductDetailsAnalytics(analyticManager, context, appsFlyerTrackingManager);
  }
}
