/*
 * Supplies ProductPlpAnalyticsImpl instances to Dagger from providers of an Android Context, an
 * AnalyticGlobalDispatcher and an AppsFlyerTrackingManager. create wraps the constructor. get
 * resolves the three providers on each call, and newInstance passes the values in that order to
 * the ProductPlpAnalyticsImpl constructor.
 */
package com.cysanex.fid.android.product.presentation.analytics;

import android.content.Context;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger2's creator for {@link ProductPlpAnalyticsImpl}
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class ProductPlpAnalyticsImplFactory implements Factory<ProductPlpAnalyticsImpl> {
    /**
     * The qualifier metadata on this class marks the injected Context as the Hilt
     * ApplicationContext, so the Context binding tagged with that qualifier is the one that feeds
     * this provider.
     */
    public final Provider<Context> context;

    public final Provider<AnalyticGlobalDispatcher> analyticsTracker;

    /**
     * Supplies the AppsFlyerTrackingManager, passed as the third constructor argument.
     */
    public final Provider<AppsFlyerTrackingManager> preferences;

    public ProductPlpAnalyticsImplFactory(
            Provider<Context> context,
            Provider<AnalyticGlobalDispatcher> analyticsTracker,
            Provider<AppsFlyerTrackingManager> preferences) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        this.preferences = preferences;
    }

    /**
     * Returns a new ProductPlpAnalyticsImpl on every call. Whether its dependencies are shared
     * depends on how each provider is bound.
     */
    @Override
    public ProductPlpAnalyticsImpl get() {
        return newInstance(context.get(), analyticsTracker.get(), preferences.get());
    }

    public static ProductPlpAnalyticsImplFactory create(
            Provider<Context> context,
            Provider<AnalyticGlobalDispatcher> analyticsTracker,
            Provider<AppsFlyerTrackingManager> preferences) {
        return new ProductPlpAnalyticsImplFactory(context, analyticsTracker, preferences);
    }

    public static ProductPlpAnalyticsImpl newInstance(
            Context context,
            AnalyticGlobalDispatcher analyticsTracker,
            AppsFlyerTrackingManager preferences) {
        return new ProductPlpAnalyticsImpl(context, analyticsTracker, preferences);
    }
}
