/*
 * Assembles a PrivacySdksBuilder from seven collaborators, each reached through its own Provider
 * field. The public constructor and create() only store the providers, so making the factory has
 * no side effects and nothing is resolved until get(). get() asks every provider once, in field
 * order, and passes the results positionally to newInstance, which forwards them unchanged to the
 * PrivacySdksBuilder constructor. No qualifier or scope is recorded, so each get() yields a fresh
 * builder.
 */
package com.cysanex.fid.android.presentation.viewmodels.privacy;

import com.cysanex.fid.android.rgpd.airship.AirshipSettings;
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender;
import com.cysanex.fid.android.shared.analytics.data.analytics.MediaPerformanceAnalyticsDispatcher;
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;
import com.cysanex.fid.android.thirdparty.rokt.data.RoktManager;
import com.cysanex.fid.android.various.core.SolraRenSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PrivacySdksBuilder_Factory implements Factory<PrivacySdksBuilder> {
  /**
   * The fields hold providers, not values. Whether two builders share a collaborator therefore
   * depends on how that collaborator's own binding is scoped.
   */
  private final Provider<SolraRenSettings> solraRenProvider;

  private final Provider<FirebaseAnalyticsSender> firebaseAnalyticsProvider;

  private final Provider<OneTrackAnalyticsDispatcher> oneTrackAnalyticsProvider;

  private final Provider<AppsFlyerTrackingManager> appsFlyerProvider;

  private final Provider<AirshipSettings> airshipProvider;

  private final Provider<MediaPerformanceAnalyticsDispatcher> mediaPerformanceProvider;

  private final Provider<RoktManager> roktManagerProvider;

  public PrivacySdksBuilder_Factory(Provider<SolraRenSettings> solraRenProvider,
      Provider<FirebaseAnalyticsSender> firebaseAnalyticsProvider,
      Provider<OneTrackAnalyticsDispatcher> oneTrackAnalyticsProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerProvider, Provider<AirshipSettings> airshipProvider,
      Provider<MediaPerformanceAnalyticsDispatcher> mediaPerformanceProvider,
      Provider<RoktManager> roktManagerProvider) {
    this.solraRenProvider = solraRenProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.oneTrackAnalyticsProvider = oneTrackAnalyticsProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.airshipProvider = airshipProvider;
    this.mediaPerformanceProvider = mediaPerformanceProvider;
    this.roktManagerProvider = roktManagerProvider;
  }

  @Override
  public PrivacySdksBuilder get() {
    // All seven parameter types differ, so if this call and the constructor fall out of step the
    // code fails to compile rather than silently swapping values. Any reordering of the
    // constructor still has to be mirrored here and in newInstance.
    return newInstance(solraRenProvider.get(), firebaseAnalyticsProvider.get(), oneTrackAnalyticsProvider.get(), appsFlyerProvider.get(), airshipProvider.get(), mediaPerformanceProvider.get(), roktManagerProvider.get());
  }

  public static PrivacySdksBuilder_Factory create(
      Provider<SolraRenSettings> solraRenProvider,
      Provider<FirebaseAnalyticsSender> firebaseAnalyticsProvider,
      Provider<OneTrackAnalyticsDispatcher> oneTrackAnalyticsProvider,
      Provider<AppsFlyerTrackingManager> appsFlyerProvider, Provider<AirshipSettings> airshipProvider,
      Provider<MediaPerformanceAnalyticsDispatcher> mediaPerformanceProvider,
      Provider<RoktManager> roktManagerProvider) {
    return new PrivacySdksBuilder_Factory(solraRenProvider, firebaseAnalyticsProvider, oneTrackAnalyticsProvider, appsFlyerProvider, airshipProvider, mediaPerformanceProvider, roktManagerProvider);
  }

  /**
   * Static path for callers that already hold all seven values, bypassing the providers. It adds
   * no checks, so null arguments reach the constructor as they are.
   */
  public static PrivacySdksBuilder newInstance(SolraRenSettings solraRen,
      FirebaseAnalyticsSender firebaseAnalytics, OneTrackAnalyticsDispatcher oneTrackAnalytics,
      AppsFlyerTrackingManager appsFlyer, AirshipSettings airship,
      MediaPerformanceAnalyticsDispatcher mediaPerformance, RoktManager roktManager) {
    return new PrivacySdksBuilder(solraRen, firebaseAnalytics, oneTrackAnalytics, appsFlyer, airship, mediaPerformance, roktManager);
  }
}
