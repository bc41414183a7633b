package com.cysanex.fid.android.scan.presentation.ui.dallabex;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the Tracker name, this factory produces DallaBexAnalytics, backed by the global
 * analytics dispatcher.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DallaBexTrackerFactory implements Factory<DallaBexAnalytics> {
    public final Provider<AnalyticGlobalDispatcher> analyticsProvider;

    public DallaBexTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DallaBexAnalytics get() {
        // The dispatcher provider is read on every call, and each call returns a new
        // DallaBexAnalytics.
        return newInstance(this.analyticsProvider.get());
    }

    public static DallaBexTrackerFactory create(Provider<AnalyticGlobalDispatcher> analyticsProvider) {
        return new DallaBexTrackerFactory(analyticsProvider);
    }

    public static DallaBexAnalytics newInstance(AnalyticGlobalDispatcher analytics) {
        return new DallaBexAnalytics(analytics);
    }
}
