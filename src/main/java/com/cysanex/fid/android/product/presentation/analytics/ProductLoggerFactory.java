/*
 * Supplies ProductDetailsTracker instances to Dagger from one AnalyticGlobalDispatcher provider.
 * The provider is resolved on each get and the dispatcher is passed through newInstance to the
 * ProductDetailsTracker constructor.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger2's creator for {@link ProductDetailsTracker}
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductLoggerFactory implements Factory<ProductDetailsTracker> {
    /**
     * This AnalyticGlobalDispatcher comes from the
     * com.cysanex.fid.android.analytics.data.analytics package. The other analytics factories here
     * take the type from the shared.analytics package, which is a distinct type with its own
     * binding.
     */
    public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

    public ProductLoggerFactory(Provider<AnalyticGlobalDispatcher> analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public ProductDetailsTracker get() {
        return newInstance(analyticsTracker.get());
    }

    public static ProductLoggerFactory create(
            Provider<AnalyticGlobalDispatcher> analyticsTracker) {
        return new ProductLoggerFactory(analyticsTracker);
    }

    public static ProductDetailsTracker newInstance(AnalyticGlobalDispatcher analyticsTracker) {
        return new ProductDetailsTracker(analyticsTracker);
    }
}
