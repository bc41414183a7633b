/*
 * Builds PrivacyTracker instances by pulling one value from each of six injected providers and
 * passing them, in a fixed order, to the PrivacyTracker constructor. get() is the Factory entry
 * point and resolves the providers, while newInstance is the static path that takes values already
 * resolved. create() builds the factory from the six providers. The factory holds only the
 * provider references, so every get() call yields a new tracker.
 */
package com.cysanex.fid.android.presentation.viewmodels.privacy;

import app.consent5.SolraRenConsent;
import app.analytics.AppsFlyerTrackingManager;

import com.cysanex.fid.android.analytics.data.analytics.FirebaseAnalyticsSender;
import com.cysanex.fid.android.analytics.data.analytics.OneTrackAnalyticsDispatcher;
import com.cysanex.fid.android.analytics.data.analytics.AnalyticsConsentHandler;
import com.cysanex.fid.android.rgpd.airship.AirshipSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyTrackerFactory implements Factory<PrivacyTracker> {
  /**
   * Each provider is kept unresolved and is asked for its value only inside get().
   */
  public final Provider<SolraRenConsent> consentProvider;

  public final Provider<FirebaseAnalyticsSender> firebaseSenderProvider;

  public final Provider<OneTrackAnalyticsDispatcher> oneTrackDispatcherProvider;

  /**
   * Supplies the AppsFlyerTrackingManager, which reaches the tracker as its fourth argument under
   * the name preferences.
   */
  public final Provider<AppsFlyerTrackingManager> preferencesProvider;

  public final Provider<AirshipSettings> airshipSettingsProvider;

  /**
   * Supplies the AnalyticsConsentHandler, which is passed last under the name mapper.
   */
  public final Provider<AnalyticsConsentHandler> mapperProvider;

  public PrivacyTrackerFactory(Provider<SolraRenConsent> consentProvider,
      Provider<FirebaseAnalyticsSender> firebaseSenderProvider,
      Provider<OneTrackAnalyticsDispatcher> oneTrackDispatcherProvider,
      Provider<AppsFlyerTrackingManager> preferencesProvider,
      Provider<AirshipSettings> airshipSettingsProvider,
      Provider<AnalyticsConsentHandler> mapperProvider) {
    this.consentProvider = consentProvider;
    this.firebaseSenderProvider = firebaseSenderProvider;
    this.oneTrackDispatcherProvider = oneTrackDispatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.airshipSettingsProvider = airshipSettingsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PrivacyTracker get() {
    // Java evaluates these arguments left to right. If any provider throws, the providers after it
    // are not called and no tracker is built.
    return newInstance(consentProvider.get(), firebaseSenderProvider.get(), oneTrackDispatcherProvider.get(), preferencesProvider.get(), airshipSettingsProvider.get(), mapperProvider.get());
  }

  public static PrivacyTrackerFactory create(Provider<SolraRenConsent> consentProvider,
      Provider<FirebaseAnalyticsSender> firebaseSenderProvider,
      Provider<OneTrackAnalyticsDispatcher> oneTrackDispatcherProvider,
      Provider<AppsFlyerTrackingManager> preferencesProvider,
      Provider<AirshipSettings> airshipSettingsProvider,
      Provider<AnalyticsConsentHandler> mapperProvider) {
    return new PrivacyTrackerFactory(consentProvider, firebaseSenderProvider, oneTrackDispatcherProvider, preferencesProvider, airshipSettingsProvider, mapperProvider);
  }

  /**
   * The six values map to the PrivacyTracker constructor by position. All six parameter types
   * differ, so passing them in the wrong order fails to compile rather than swapping objects.
   */
  public static PrivacyTracker newInstance(SolraRenConsent consent,
      FirebaseAnalyticsSender firebaseSender, OneTrackAnalyticsDispatcher oneTrackDispatcher,
      AppsFlyerTrackingManager preferences, AirshipSettings airshipSettings,
      AnalyticsConsentHandler mapper) {
    return new PrivacyTracker(consent, firebaseSender, oneTrackDispatcher, preferences, airshipSettings, mapper);
  }
}
