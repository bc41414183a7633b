/*
 * Dagger factory for CodePromoRepositoryImpl. It keeps providers for the customers-management API
 * and the token provider, and on each get it resolves both and passes them to the repository
 * constructor through newInstance. A new repository is made per call.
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
public final class CodePromoRepositoryImpl_Factory implements Factory<CodePromoRepositoryImpl> {

    /**
     * Supplies the customers-management API client that the repository is built with.
     */
    private final Provider<BffCustomersManagementApi> serviceProvider;

    /**
     * Supplies the token provider that goes to the repository beside the API.
     */
    private final Provider<TokenProvider> tokenProvider;

    public CodePromoRepositoryImpl_Factory(Provider<BffCustomersManagementApi> serviceProvider, Provider<TokenProvider> tokenProvider) {
        this.serviceProvider = serviceProvider;
        this.tokenProvider = tokenProvider;
    }

    public static CodePromoRepositoryImpl_Factory create(Provider<BffCustomersManagementApi> serviceProvider, Provider<TokenProvider> tokenProvider) {
        return new CodePromoRepositoryImpl_Factory(serviceProvider, tokenProvider);
    }

    public static CodePromoRepositoryImpl newInstance(BffCustomersManagementApi service, TokenProvider tokenProvider) {
        return new CodePromoRepositoryImpl(service, tokenProvider);
    }

    @Override
    public CodePromoRepositoryImpl get() {
        // The service comes first and the token provider second, matching the constructor. Both
        // providers are queried again on every call.
        return newInstance(serviceProvider.get(), tokenProvider.get());
    }
}
