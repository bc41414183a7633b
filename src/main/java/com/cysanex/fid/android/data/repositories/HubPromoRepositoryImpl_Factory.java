/*
 * Dagger factory for HubPromoRepositoryImpl. It holds providers for the products-management API
 * and the token provider. On each get it resolves both and builds a new repository through
 * newInstance. The API comes from a qualified binding, so the qualifier decides which API client
 * the repository uses.
 */
package com.cysanex.fid.android.data.repositories;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffProductsManagementApi;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The BffProductsManagementApiGateway qualifier is the only one listed. It selects which
 * BffProductsManagementApi binding is injected, so an unqualified binding of the same type would
 * not be used here.
 */
@ScopeMetadata
@QualifierMetadata({"com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway"})
@DaggerGenerated
public final class HubPromoRepositoryImpl_Factory implements Factory<HubPromoRepositoryImpl> {

    // Supplies the API client bound under that gateway qualifier.
    private final Provider<BffProductsManagementApi> serviceProvider;

    // Supplies the token provider passed beside the API.
    private final Provider<TokenProvider> tokenProvider;

    public HubPromoRepositoryImpl_Factory(Provider<BffProductsManagementApi> serviceProvider, Provider<TokenProvider> tokenProvider) {
        this.serviceProvider = serviceProvider;
        this.tokenProvider = tokenProvider;
    }

    public static HubPromoRepositoryImpl_Factory create(Provider<BffProductsManagementApi> serviceProvider, Provider<TokenProvider> tokenProvider) {
        return new HubPromoRepositoryImpl_Factory(serviceProvider, tokenProvider);
    }

    public static HubPromoRepositoryImpl newInstance(BffProductsManagementApi service, TokenProvider tokenProvider) {
        return new HubPromoRepositoryImpl(service, tokenProvider);
    }

    @Override
    public HubPromoRepositoryImpl get() {
        // Resolves the service, then the token provider, matching the constructor order. Neither
        // value is cached between calls.
        return newInstance(serviceProvider.get(), tokenProvider.get());
    }
}
