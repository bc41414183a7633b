/*
 * Builds ShopperAgentAnalyticsImpl for the dependency graph from a global analytics dispatcher and
 * an Airship audience tracking adapter. The graph hands in one provider per dependency through
 * create() or the constructor. Each get() resolves both providers and passes their values to
 * newInstance(), which calls the implementation's constructor.
 */
package com.cysanex.fid.android.shared.shopperagent.analytics;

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
public final class ShopperAgentAnalyticsImpl_Factory implements Factory<ShopperAgentAnalyticsImpl> {
  /**
   * Resolved lazily on each get(), so whether a shared dispatcher comes back depends on how that
   * binding is scoped.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  public ShopperAgentAnalyticsImpl_Factory(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    this.analyticManagerProvider = analyticManagerProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
  }

  @Override
  public ShopperAgentAnalyticsImpl get() {
    // Both providers are resolved on every call and nothing is cached here, so each get() yields a
    // fresh analytics object.
    return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
  }

  public static ShopperAgentAnalyticsImpl_Factory create(
      Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
    return new ShopperAgentAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
  }

  /**
   * Static entry point that skips providers and takes ready dependencies, in the same order as the
   * constructor.
   */
  public static ShopperAgentAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
      AirshipAudienceTracking audienceTrackingAdapter) {
    return new ShopperAgentAnalyticsImpl(analyticManager, audienceTrackingAdapter);
  }
}
