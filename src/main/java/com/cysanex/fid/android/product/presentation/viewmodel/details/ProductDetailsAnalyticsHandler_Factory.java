/*
 * Dagger factory that builds a ProductDetailsAnalyticsHandler around an AnalyticGlobalDispatcher.
 * get() pulls a dispatcher from the stored provider and hands it to newInstance, so each call
 * constructs a new handler.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsAnalyticsHandler_Factory implements Factory<ProductDetailsAnalyticsHandler> {
    private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

    public ProductDetailsAnalyticsHandler_Factory(Provider<AnalyticGlobalDispatcher> provider) {
        this.analyticManagerProvider = provider;
    }

    public static ProductDetailsAnalyticsHandler_Factory create(Provider<AnalyticGlobalDispatcher> provider) {
        return new ProductDetailsAnalyticsHandler_Factory(provider);
    }

    /**
     * Lets a caller that already holds a dispatcher build the handler directly, without going
     * through a provider.
     */
    public static ProductDetailsAnalyticsHandler newInstance(AnalyticGlobalDispatcher analyticGlobalDispatcher) {
        return new ProductDetailsAnalyticsHandler(analyticGlobalDispatcher);
    }

    @Override
    public ProductDetailsAnalyticsHandler get() {
        return newInstance(this.analyticManagerProvider.get());
    }
}
