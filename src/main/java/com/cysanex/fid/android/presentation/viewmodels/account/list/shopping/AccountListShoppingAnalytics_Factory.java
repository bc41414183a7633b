/*
 * Builds AccountListShoppingAnalytics objects for the dependency graph from three tracking
 * collaborators. The graph hands the three providers to create or the constructor. Each later call
 * to get pulls one value from every provider, in field order, and passes them to newInstance,
 * which calls the constructor directly. newInstance can also be called on its own when the three
 * objects are already resolved, since it needs no factory instance.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountListShoppingAnalytics_Factory implements Factory<AccountListShoppingAnalytics> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get runs. Whether a
   * provider hands back a fresh or a shared object is decided by its own binding, not by this
   * class.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public AccountListShoppingAnalytics_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public AccountListShoppingAnalytics get() {
    // Each call returns a new AccountListShoppingAnalytics, because newInstance always uses new.
    return newInstance(analyticManagerProvider.get(), appsFlyerTrackingManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }

  public static AccountListShoppingAnalytics_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new AccountListShoppingAnalytics_Factory(analyticManagerProvider, appsFlyerTrackingManagerProvider, audienceTrackingAdapterProvider);
  }

  public static AccountListShoppingAnalytics newInstance(
      AnalyticGlobalDispatcher analyticManager, AppsFlyerTrackingManager appsFlyerTrackingManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new AccountListShoppingAnalytics(analyticManager, appsFlyerTrackingManager, audienceTrackingAdapter);
  }
}
