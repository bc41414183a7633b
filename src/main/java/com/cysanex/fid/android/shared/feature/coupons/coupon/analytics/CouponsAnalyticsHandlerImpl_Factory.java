package com.cysanex.fid.android.shared.feature.coupons.coupon.analytics;

import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class CouponsAnalyticsHandlerImpl_Factory implements h_2<CouponsAnalyticsHandlerImpl> {
    private final s_2<AnalyticGlobalDispatcher> analyticManagerProvider;

    public CouponsAnalyticsHandlerImpl_Factory(s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
        this.analyticManagerProvider = analyticManagerProvider;
    }

    public static CouponsAnalyticsHandlerImpl_Factory create(s_2<AnalyticGlobalDispatcher> analyticManagerProvider) {
        return new CouponsAnalyticsHandlerImpl_Factory(analyticManagerProvider);
    }

    public static CouponsAnalyticsHandlerImpl newInstance(AnalyticGlobalDispatcher analyticManager) {
        return new CouponsAnalyticsHandlerImpl(analyticManager);
    }

    @Override
    public CouponsAnalyticsHandlerImpl get() {
        return newInstance(this.analyticManagerProvider.get());
    }
}
