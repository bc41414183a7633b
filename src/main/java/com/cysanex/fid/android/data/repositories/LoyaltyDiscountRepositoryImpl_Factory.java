/*
 * Dagger factory for LoyaltyDiscountRepositoryImpl. It keeps providers for the
 * customers-management API and the token provider, and on each get it resolves both and passes
 * them to the repository constructor through newInstance. A new repository is made per call, while
 * the dependencies are shared only if their bindings are scoped.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyDiscountRepositoryImpl_Factory implements Factory<LoyaltyDiscountRepositoryImpl> {

    /**
     * Supplies the customers-management API client given to the repository.
     */
    private final Provider<BffCustomersManagementApi> serviceProvider;

    /**
     * Supplies the token provider passed with the API client.
     */
    private final Provider<TokenProvider> tokenProvider;

    public LoyaltyDiscountRepositoryImpl_Factory(Provider<BffCustomersManagementApi> serviceProvider, Provider<TokenProvider> tokenProvider) {
        this.serviceProvider = serviceProvider;
        this.tokenProvider = tokenProvider;
    }

    public static LoyaltyDiscountRepositoryImpl_Factory create(Provider<BffCustomersManagementApi> serviceProvider, Provider<TokenProvider> tokenProvider) {
        return new LoyaltyDiscountRepositoryImpl_Factory(serviceProvider, tokenProvider);
    }

    /**
     * The argument order is service, then token provider, the same as the constructor.
     */
    public static LoyaltyDiscountRepositoryImpl newInstance(BffCustomersManagementApi service, TokenProvider tokenProvider) {
        return new LoyaltyDiscountRepositoryImpl(service, tokenProvider);
    }

    @Override
    public LoyaltyDiscountRepositoryImpl get() {
        // Both providers are resolved at call time, in constructor order.
        return newInstance(serviceProvider.get(), tokenProvider.get());
    }
}
