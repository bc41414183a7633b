/*
 * Fills OneAppApplication's two injected fields from providers. The constructor and create only
 * store the providers. Nothing is resolved until injectMembers calls get on each provider and
 * passes the results to the static inject methods. Those static setters assign the fields
 * directly, so the fields must stay non-private and reachable from this package.
 */
package com.cysanex.fid.android;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class OneAppApplication_MembersInjector implements dagger.MembersInjector<OneAppApplication> {
  /**
   * Providers are kept rather than resolved here, so each injectMembers call asks them again.
   * Whether that yields a new or a shared instance depends on how each type is bound.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

  public OneAppApplication_MembersInjector(Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
  }

  public static dagger.MembersInjector<OneAppApplication> create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
    return new OneAppApplication_MembersInjector(analyticManagerProvider, appsFlyerTrackingManagerProvider);
      }

  @InjectedFieldSignature(
      "com.cysanex.fid.android.OneAppApplication.analyticManager"
  )
  public static void injectAnalyticManager(OneAppApplication instance,
      AnalyticGlobalDispatcher analyticManager) {
    instance.analyticManager = analyticManager;
  }

  @InjectedFieldSignature(
      "com.cysanex.fid.android.OneAppApplication.appsFlyerTrackingManager"
  )
  public static void injectAppsFlyerTrackingManager(OneAppApplication instance,
      AppsFlyerTrackingManager appsFlyerTrackingManager) {
    instance.appsFlyerTrackingManager = appsFlyerTrackingManager;
  }

  @Override
  public void injectMembers(OneAppApplication instance) {
    // Every call reads both providers afresh, so injecting the same instance twice overwrites both
    // fields with whatever the providers return at that moment.
    injectAnalyticManager(instance, analyticManagerProvider.get());
    injectAppsFlyerTrackingManager(instance, appsFlyerTrackingManagerProvider.get());
  }
}
