/*
 * Dagger factory that builds CustomServiceHomeAnalyticsViewModel from a single
 * AirshipAudienceTracking dependency. create wraps a provider in a factory, get pulls the
 * dependency from that provider, and newInstance calls the constructor directly.
 */
package com.cysanex.fid.android.presentation.viewmodels.service.home;

import com.cysanex.fid.android.tracking.AirshipAudienceTracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomServiceHomeAnalyticsViewModel_Factory implements Factory<CustomServiceHomeAnalyticsViewModel> {
    private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

    public CustomServiceHomeAnalyticsViewModel_Factory(
            Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
        this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    }

    @Override
    public CustomServiceHomeAnalyticsViewModel get() {
        // The provider is asked on every call, so each get builds a new view model and the factory
        // caches nothing.
        return newInstance(audienceTrackingAdapterProvider.get());
    }

    public static CustomServiceHomeAnalyticsViewModel_Factory create(
            Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider) {
        return new CustomServiceHomeAnalyticsViewModel_Factory(audienceTrackingAdapterProvider);
    }

    /**
     * Static, so code already holding the tracking object can build the view model without a
     * provider; get also goes through here.
     */
    public static CustomServiceHomeAnalyticsViewModel newInstance(
            AirshipAudienceTracking audienceTrackingAdapter) {
        return new CustomServiceHomeAnalyticsViewModel(audienceTrackingAdapter);
    }
}
