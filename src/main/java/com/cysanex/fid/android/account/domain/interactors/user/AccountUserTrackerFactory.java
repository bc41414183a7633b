/*
 * Creates TrackAnalyticsUseCase objects from an AnalyticGlobalDispatcher taken from the analytics
 * data package; get() resolves the dispatcher through the stored provider, and newInstance passes
 * it to the constructor.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUserTrackerFactory implements Factory<TrackAnalyticsUseCase> {
    /**
     * Holds the AnalyticGlobalDispatcher provider; the factory keeps no other state and caches no
     * use case.
     */
    public final Provider<AnalyticGlobalDispatcher> providerProvider;

    public AccountUserTrackerFactory(Provider<AnalyticGlobalDispatcher> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountUserTrackerFactory create(Provider<AnalyticGlobalDispatcher> providerProvider) {
        return new AccountUserTrackerFactory(providerProvider);
    }

    @Override
    public TrackAnalyticsUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * Usable when a dispatcher is already in hand, without a provider.
     */
    public static TrackAnalyticsUseCase newInstance(AnalyticGlobalDispatcher provider) {
        return new TrackAnalyticsUseCase(provider);
    }
}
