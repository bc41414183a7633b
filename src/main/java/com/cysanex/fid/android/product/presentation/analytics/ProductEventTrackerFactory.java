/*
 * Supplies ProductAnalytics instances to Dagger from one AnalyticGlobalDispatcher provider. create
 * wraps the constructor, get resolves the provider, and newInstance calls the ProductAnalytics
 * constructor with the dispatcher.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger2's creator for {@link ProductAnalytics}
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductEventTrackerFactory implements Factory<ProductAnalytics> {
    public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

    public ProductEventTrackerFactory(Provider<AnalyticGlobalDispatcher> analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Each call yields a new ProductAnalytics built with whatever dispatcher the provider returns
     * at that moment.
     */
    @Override
    public ProductAnalytics get() {
        return newInstance(analyticsTracker.get());
    }

    public static ProductEventTrackerFactory create(
            Provider<AnalyticGlobalDispatcher> analyticsTracker) {
        return new ProductEventTrackerFactory(analyticsTracker);
    }

    /**
     * Constructs the tracker directly from an existing dispatcher, without a provider.
     */
    public static ProductAnalytics newInstance(AnalyticGlobalDispatcher analyticsTracker) {
        return new ProductAnalytics(analyticsTracker);
    }
}
