/*
 * Creates a ProductDetailsTracker from an analytics dispatcher, a Context and an AppsFlyer
 * tracking manager. get resolves the three providers in that order and passes them to newInstance,
 * which calls the constructor, so each call produces a new tracker.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state;

import android.content.Context;

import app.analytics.AppsFlyerTrackingManager;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names ApplicationContext, which marks the Context dependency as the
 * application context.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ProductDetailsAnalyticsFactory implements Factory<ProductDetailsTracker> {
  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  public final Provider<Context> contextProvider;

  public final Provider<AppsFlyerTrackingManager> trackingManagerProvider;

  public ProductDetailsAnalyticsFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<Context> contextProvider, Provider<AppsFlyerTrackingManager> trackingManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ProductDetailsTracker get() {
    // Each provider is called once per get. If one throws, the providers before it have already
    // run and no tracker is built.
    return newInstance(analyticsProvider.get(), contextProvider.get(), trackingManagerProvider.get());
  }

  public static ProductDetailsAnalyticsFactory create(
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<Context> contextProvider, Provider<AppsFlyerTrackingManager> trackingManagerProvider) {
    return new ProductDetailsAnalyticsFactory(analyticsProvider, contextProvider, trackingManagerProvider);
  }

  /**
   * Can be called directly with resolved dependencies, in the same order as the tracker's
   * constructor.
   */
  public static ProductDetailsTracker newInstance(AnalyticGlobalDispatcher analytics,
      Context context, AppsFlyerTrackingManager trackingManager) {
    return new ProductDetailsTracker(analytics, context, trackingManager);
  }
}
