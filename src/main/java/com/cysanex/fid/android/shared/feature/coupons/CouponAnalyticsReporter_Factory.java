/*
 * Dagger factory that builds a CouponAnalyticsReporter from an AnalyticGlobalDispatcher. The
 * constructor stores a provider, and get pulls a dispatcher from it and passes that dispatcher to
 * newInstance. Each get call therefore makes a new reporter, and the empty scope metadata means
 * nothing here caches it. The static create and newInstance methods are entry points for generated
 * component code.
 */
package com.cysanex.fid.android.shared.feature.coupons;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponAnalyticsReporter_Factory implements Factory<CouponAnalyticsReporter> {
    private final Provider<AnalyticGlobalDispatcher> analyticsManagerProvider;

    public CouponAnalyticsReporter_Factory(Provider<AnalyticGlobalDispatcher> analyticObserverProvider) {
        this.analyticsManagerProvider = analyticObserverProvider;
    }

    public static CouponAnalyticsReporter_Factory create(Provider<AnalyticGlobalDispatcher> analyticObserverProvider) {
        return new CouponAnalyticsReporter_Factory(analyticObserverProvider);
    }

    public static CouponAnalyticsReporter newInstance(AnalyticGlobalDispatcher analyticObserver) {
        return new CouponAnalyticsReporter(analyticObserver);
    }

    @Override
    public CouponAnalyticsReporter get() {
        // The provider is asked on every call, so whether the dispatcher is shared depends on how
        // the component binds it.
        return newInstance(this.analyticsManagerProvider.get());
    }
}
