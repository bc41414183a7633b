/*
 * Supplies SubstitutionAnalytics instances to Dagger from a single AnalyticGlobalDispatcher
 * provider. create wraps the constructor. get reads the provider and passes the dispatcher to
 * newInstance, which calls the SubstitutionAnalytics constructor.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger2's creator for {@link SubstitutionAnalytics}
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductEventRecorderFactory implements Factory<SubstitutionAnalytics> {
    public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

    public ProductEventRecorderFactory(Provider<AnalyticGlobalDispatcher> analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Builds a new SubstitutionAnalytics on every call. Whether the dispatcher is shared depends
     * on how its provider is bound.
     */
    @Override
    public SubstitutionAnalytics get() {
        return newInstance(analyticsTracker.get());
    }

    public static ProductEventRecorderFactory create(
            Provider<AnalyticGlobalDispatcher> analyticsTracker) {
        return new ProductEventRecorderFactory(analyticsTracker);
    }

    public static SubstitutionAnalytics newInstance(AnalyticGlobalDispatcher analyticsTracker) {
        return new SubstitutionAnalytics(analyticsTracker);
    }
}
