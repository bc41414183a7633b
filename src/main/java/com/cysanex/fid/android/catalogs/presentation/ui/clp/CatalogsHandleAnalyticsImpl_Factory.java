/*
 * Builds CatalogsHandleAnalyticsImpl objects for Dagger from four providers that the constructor
 * stores. The component gets the factory through create. Each get call then pulls one value from
 * every provider, in constructor order, and hands them to newInstance, which calls the constructor
 * directly. newInstance is public and static, so a caller that already holds the four dependencies
 * can build the object without any providers.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.clp;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata records no scope for this binding. The qualifier metadata records that
 * the Context dependency carries Hilt's ApplicationContext qualifier, so contextProvider supplies
 * the application-level context rather than an activity.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CatalogsHandleAnalyticsImpl_Factory implements Factory<CatalogsHandleAnalyticsImpl> {
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  private final Provider<AirshipAudienceTracking> airshipTrackingProvider;

  public CatalogsHandleAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<Context> contextProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<AirshipAudienceTracking> airshipTrackingProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.contextProvider = contextProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
    this.airshipTrackingProvider = airshipTrackingProvider;
  }

  @Override
  public CatalogsHandleAnalyticsImpl get() {
    // Providers are resolved here and not in the constructor, so no dependency is requested until
    // an instance is asked for. Because newInstance uses new, every call returns a fresh object.
    return newInstance(analyticManagerProvider.get(), contextProvider.get(), appsFlyerTrackingManagerProvider.get(), airshipTrackingProvider.get());
  }

  public static CatalogsHandleAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<Context> contextProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<AirshipAudienceTracking> airshipTrackingProvider) {
    return new CatalogsHandleAnalyticsImpl_Factory(analyticManagerProvider, contextProvider, appsFlyerTrackingManagerProvider, airshipTrackingProvider);
  }

  public static CatalogsHandleAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
      Context context, AppsFlyerTrackingManager appsFlyerTrackingManager,
      AirshipAudienceTracking airshipTracking) {
    return new CatalogsHandleAnalyticsImpl(analyticManager, context, appsFlyerTrackingManager, airshipTracking);
  }
}
