/*
 * Builds NalCheckoutStep3Analytics from an analytics dispatcher and an Airship audience tracking
 * dependency, each held as a Provider. The providers are stored unresolved by the constructor and
 * create(), and are called only in get(). get() resolves the dispatcher first and the audience
 * tracking second, then passes both to newInstance(). Nothing is cached, so every get() call
 * constructs a new analytics object.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.analytics;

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
public final class NalCheckoutStep3Analytics_Factory implements Factory<NalCheckoutStep3Analytics> {
    private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

    private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

    public NalCheckoutStep3Analytics_Factory(
            Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
            Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
        this.analyticManagerProvider = analyticManagerProvider;
        this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    }

    @Override
    public NalCheckoutStep3Analytics get() {
        // If the dispatcher provider throws, the audience tracking provider is never called.
        return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
    }

    public static NalCheckoutStep3Analytics_Factory create(
            Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
            Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
        return new NalCheckoutStep3Analytics_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
    }

    public static NalCheckoutStep3Analytics newInstance(
            AnalyticGlobalDispatcher analyticManager,
            AirshipAudienceTracking audienceTrackingAdapter) {
        // The two parameters have distinct types, so swapping them here would fail to compile
        // rather than pass the wrong dependency.
        return new NalCheckoutStep3Analytics(analyticManager, audienceTrackingAdapter);
    }
}
