package com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Needs two providers; the service comes first and the token provider second, matching the
 * constructor order.
 */
@e_2
@v_2
@w_2
public final class CouponsRepositoryImpl_Factory implements h_2<CouponsRepositoryImpl> {
    private final s_2<BffMidFidApiService> serviceProvider;
    private final s_2<TokenProvider> tokenProvider;

    public CouponsRepositoryImpl_Factory(s_2<BffMidFidApiService> serviceProvider, s_2<TokenProvider> tokenProvider) {
        this.serviceProvider = serviceProvider;
        this.tokenProvider = tokenProvider;
    }

    public static CouponsRepositoryImpl_Factory create(s_2<BffMidFidApiService> serviceProvider, s_2<TokenProvider> tokenProvider) {
        return new CouponsRepositoryImpl_Factory(serviceProvider, tokenProvider);
    }

    public static CouponsRepositoryImpl newInstance(BffMidFidApiService service, TokenProvider tokenProvider) {
        return new CouponsRepositoryImpl(service, tokenProvider);
    }

    @Override
    public CouponsRepositoryImpl get() {
        return newInstance(this.serviceProvider.get(), this.tokenProvider.get());
    }
}
