/*
 * Builds ProductSearchAnalytics from an application-qualified Context, an AnalyticGlobalDispatcher
 * and an AppsFlyerTrackingManager. get() reads each provider once, in field order, and hands the
 * three values to newInstance, which calls the constructor with no checks. create() only stores
 * the providers. No scope is recorded, so each get() gives a new analytics object.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ProductSearchAnalytics_Factory implements Factory<ProductSearchAnalytics> {
  /**
   * The qualifier metadata means this provider yields the application Context rather than an
   * activity one. Holding it therefore does not tie the analytics object to one activity's
   * lifetime.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public ProductSearchAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  @Override
  public ProductSearchAnalytics get() {
    // Providers are asked left to right; a failure in one stops the later ones from being called.
    return newInstance(contextProvider.get(), analyticManagerProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  public static ProductSearchAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new ProductSearchAnalytics_Factory(contextProvider, analyticManagerProvider, appsFlyerTrackingManagerProvider);
  }

  public static ProductSearchAnalytics newInstance(Context context,
      AnalyticGlobalDispatcher analyticManager, AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new ProductSearchAnalytics(context, analyticManager, appsFlyerTrackingManager);
  }
}
