/*
 * Dagger factory that builds a CouponsAnalyticsHandlerImpl around an AnalyticGlobalDispatcher. The
 * constructor stores a provider, and get pulls a dispatcher from it and passes that dispatcher to
 * newInstance. The empty scope metadata means each get call yields a new handler. The static
 * create and newInstance methods let generated component code build the factory or the handler
 * directly.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponsAnalyticsHandlerImpl_Factory implements Factory<CouponsAnalyticsHandlerImpl> {
    private final Provider<AnalyticGlobalDispatcher> analyticManagerProvider;

    public CouponsAnalyticsHandlerImpl_Factory(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
        this.analyticManagerProvider = analyticManagerProvider;
    }

    public static CouponsAnalyticsHandlerImpl_Factory create(Provider<AnalyticGlobalDispatcher> analyticManagerProvider) {
        return new CouponsAnalyticsHandlerImpl_Factory(analyticManagerProvider);
    }

    public static CouponsAnalyticsHandlerImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
        return new CouponsAnalyticsHandlerImpl(analyticManager);
    }

    @Override
    public CouponsAnalyticsHandlerImpl get() {
        // The provider is read on every call, not once at construction.
        return newInstance(this.analyticManagerProvider.get());
    }
}
