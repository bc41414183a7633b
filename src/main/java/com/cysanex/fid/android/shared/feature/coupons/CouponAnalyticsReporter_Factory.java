package com.cysanex.fid.android.shared.feature.coupons;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class CouponAnalyticsReporter_Factory implements h_2<CouponAnalyticsReporter> {
    /**
     * Holds the provider passed in as analyticObserverProvider; the names differ, the object is
     * the same.
     */
    private final s_2<AnalyticGlobalDispatcher> analyticsManagerProvider;

    public CouponAnalyticsReporter_Factory(s_2<AnalyticGlobalDispatcher> analyticObserverProvider) {
        this.analyticsManagerProvider = analyticObserverProvider;
    }

    public static CouponAnalyticsReporter_Factory create(s_2<AnalyticGlobalDispatcher> analyticObserverProvider) {
        return new CouponAnalyticsReporter_Factory(analyticObserverProvider);
    }

    public static CouponAnalyticsReporter newInstance(AnalyticGlobalDispatcher analyticObserver) {
        return new CouponAnalyticsReporter(analyticObserver);
    }

    @Override
    public CouponAnalyticsReporter get() {
        return newInstance(this.analyticsManagerProvider.get());
    }
}
