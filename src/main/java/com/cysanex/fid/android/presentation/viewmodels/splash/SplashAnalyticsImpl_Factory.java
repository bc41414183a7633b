/*
 * Dagger factory that builds SplashAnalyticsImpl from an AnalyticGlobalDispatcher and an
 * AirshipAudienceTracking. create stores the two providers. get pulls one value from each,
 * dispatcher first and tracking second, and passes them to newInstance, which calls the
 * constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.splash;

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
public final class SplashAnalyticsImpl_Factory implements Factory<SplashAnalyticsImpl> {
    /**
     * Held as a provider rather than a value, so the dispatcher is resolved only when get runs.
     */
    private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

    private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

    public SplashAnalyticsImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
            Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
        this.analyticManagerProvider = analyticManagerProvider;
        this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    }

    @Override
    public SplashAnalyticsImpl get() {
        // Each call fetches values from both providers and builds a new SplashAnalyticsImpl;
        // nothing is cached here.
        return newInstance(analyticManagerProvider.get(), audienceTrackingAdapterProvider.get());
    }

    public static SplashAnalyticsImpl_Factory create(
            Provider<AnalyticGlobalDispatcher> analyticManagerProvider,
            Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
        return new SplashAnalyticsImpl_Factory(analyticManagerProvider, audienceTrackingAdapterProvider);
    }

    /**
     * The argument order matches the constructor, with the dispatcher first. Because the two
     * parameter types differ, mixing up the providers in create or here would not compile.
     */
    public static SplashAnalyticsImpl newInstance(AnalyticGlobalDispatcher analyticManager,
            AirshipAudienceTracking audienceTrackingAdapter) {
        return new SplashAnalyticsImpl(analyticManager, audienceTrackingAdapter);
    }
}
