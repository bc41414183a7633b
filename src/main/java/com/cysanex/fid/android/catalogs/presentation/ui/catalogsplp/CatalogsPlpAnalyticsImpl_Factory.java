/*
 * Builds CatalogsPlpAnalyticsImpl for Hilt from three providers: the Context, which
 * @QualifierMetadata marks as the application context, the AnalyticGlobalDispatcher and the
 * AppsFlyerTrackingManager. create wraps the providers in a factory, and get pulls one value from
 * each provider before handing them to newInstance. newInstance calls the constructor directly
 * with the three values, in this order.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp;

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
public final class CatalogsPlpAnalyticsImpl_Factory implements Factory<CatalogsPlpAnalyticsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public CatalogsPlpAnalyticsImpl_Factory(Provider<Context> contextProvider,
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.contextProvider = contextProvider;
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  @Override
  public CatalogsPlpAnalyticsImpl get() {
    // Each get call asks every provider again and constructs a new CatalogsPlpAnalyticsImpl,
    // because this factory caches nothing. Whether instances are shared therefore depends on the
    // providers and their scope.
    return newInstance(contextProvider.get(), analyticManagerProvider.get(), appsFlyerTrackingManagerProvider.get());
  }

  public static CatalogsPlpAnalyticsImpl_Factory create(
      Provider<Context> contextProvider, Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new CatalogsPlpAnalyticsImpl_Factory(contextProvider, analyticManagerProvider, appsFlyerTrackingManagerProvider);
  }

  // Lets code that already holds the three dependencies build the implementation without
  // providers. The argument order must match the constructor's parameters.
  public static CatalogsPlpAnalyticsImpl newInstance(Context context,
      AnalyticGlobalDispatcher analyticManager, AppsFlyerTrackingManager appsFlyerTrackingManager) {
    return new CatalogsPlpAnalyticsImpl(context, analyticManager, appsFlyerTrackingManager);
  }
}
