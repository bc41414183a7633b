/*
 * Dagger factory that builds a CouponsRepositoryImpl from two dependencies: an API service and a
 * token provider. The constructor stores one provider for each, and get reads both and passes them
 * to newInstance. The empty scope metadata means each get call yields a new repository. The static
 * create and newInstance methods let generated component code build the factory or the repository
 * directly.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffMidFidApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
    private final Provider<BffMidFidApiService> serviceProvider;
    /**
     * Holds a provider of the TokenProvider, not a token itself.
     */
    private final Provider<TokenProvider> tokenProvider;

    public CouponsRepositoryImpl_Factory(Provider<BffMidFidApiService> serviceProvider, Provider<TokenProvider> tokenProvider) {
        this.serviceProvider = serviceProvider;
        this.tokenProvider = tokenProvider;
    }

    public static CouponsRepositoryImpl_Factory create(Provider<BffMidFidApiService> serviceProvider, Provider<TokenProvider> tokenProvider) {
        return new CouponsRepositoryImpl_Factory(serviceProvider, tokenProvider);
    }

    public static CouponsRepositoryImpl newInstance(BffMidFidApiService service, TokenProvider tokenProvider) {
        return new CouponsRepositoryImpl(service, tokenProvider);
    }

    @Override
    public CouponsRepositoryImpl get() {
        // Both providers are read on each call, in the order the repository constructor expects.
        return newInstance(this.serviceProvider.get(), this.tokenProvider.get());
    }
}
