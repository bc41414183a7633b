/*
 * Assembles ProductSearchAnalytics from an application Context, an AnalyticGlobalDispatcher and an
 * AppsFlyerTrackingManager. The constructor or create stores one provider for each. get() resolves
 * all three on every call and forwards them, in that order, to provideTracker. No instance is
 * kept, so repeated get() calls return distinct objects.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier listed below ties the Context dependency to Hilt's ApplicationContext binding, so
 * contextProvider yields the application context rather than an activity.
 */
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class ProductSearchTrackerFactory implements Factory<ProductSearchAnalytics> {
  public final Provider<Context> contextProvider;

  public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

  // Despite its name, this provider yields the AppsFlyerTrackingManager that provideTracker takes
  // as its third argument.
  public final Provider<AppsFlyerTrackingManager> preferencesProvider;

  public ProductSearchTrackerFactory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<AppsFlyerTrackingManager> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ProductSearchAnalytics get() {
    return provideTracker(contextProvider.get(), analyticsProvider.get(), preferencesProvider.get());
  }

  public static ProductSearchTrackerFactory create(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticsProvider,
      Provider<AppsFlyerTrackingManager> preferencesProvider) {
    return new ProductSearchTrackerFactory(contextProvider, analyticsProvider, preferencesProvider);
  }

  public static ProductSearchAnalytics provideTracker(Context context,
      AnalyticGlobalDispatcher analytics, AppsFlyerTrackingManager preferences) {
    return new ProductSearchAnalytics(context, analytics, preferences);
  }
}
