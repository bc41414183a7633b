/*
 * Builds AccountConsentAnalyticsImpl for Dagger from an audience tracking adapter and the global
 * analytics dispatcher. The factory keeps one provider per dependency. get() resolves both
 * providers in constructor order, and newInstance passes them straight to the constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.consent;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountConsentAnalyticsImpl_Factory implements Factory<AccountConsentAnalyticsImpl> {
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  private final Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider;

  public AccountConsentAnalyticsImpl_Factory(
          Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
          Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.mAnalyticManagerProvider = mAnalyticManagerProvider;
  }

  @Override
  public AccountConsentAnalyticsImpl get() {
    // Each call resolves both providers and builds a new implementation. Whether the tracking
    // adapter and the dispatcher are shared between calls depends only on how their providers are
    // bound.
    return newInstance(audienceTrackingAdapterProvider.get(), mAnalyticManagerProvider.get());
  }

  public static AccountConsentAnalyticsImpl_Factory create(
          Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
          Provider<AnalyticGlobalDispatcher> mAnalyticManagerProvider) {
    return new AccountConsentAnalyticsImpl_Factory(audienceTrackingAdapterProvider, mAnalyticManagerProvider);
  }

  /**
   * The constructor takes the tracking adapter first and the dispatcher second, the same order
   * get() and create() use.
   */
  public static AccountConsentAnalyticsImpl newInstance(
          AirshipAudienceTracking audienceTrackingAdapter,
          AnalyticGlobalDispatcher mAnalyticManager) {
    return new AccountConsentAnalyticsImpl(audienceTrackingAdapter, mAnalyticManager);
  }
}
