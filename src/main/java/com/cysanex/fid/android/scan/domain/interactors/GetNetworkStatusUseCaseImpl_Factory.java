/*
 * Dagger factory for GetNetworkStatusUseCaseImpl, built on a ConnectivityRepository. get() asks
 * the provider for the repository and passes it to newInstance(), so each request yields a new use
 * case. create() wraps a provider, and newInstance() accepts a repository directly.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.domain.repositories.ConnectivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetNetworkStatusUseCaseImpl_Factory implements Factory<GetNetworkStatusUseCaseImpl> {
    /**
     * A Provider rather than the repository itself, so resolution waits until get().
     */
    private final Provider<ConnectivityRepository> connectivityRepositoryProvider;

    public GetNetworkStatusUseCaseImpl_Factory(Provider<ConnectivityRepository> connectivityRepositoryProvider) {
        this.connectivityRepositoryProvider = connectivityRepositoryProvider;
    }

    @Override
    public GetNetworkStatusUseCaseImpl get() {
        // The repository instance each use case sees depends on the provider's binding, since
        // nothing is stored here.
        return newInstance(this.connectivityRepositoryProvider.get());
    }

    public static GetNetworkStatusUseCaseImpl_Factory create(Provider<ConnectivityRepository> connectivityRepositoryProvider) {
        return new GetNetworkStatusUseCaseImpl_Factory(connectivityRepositoryProvider);
    }

    public static GetNetworkStatusUseCaseImpl newInstance(ConnectivityRepository connectivityRepository) {
        return new GetNetworkStatusUseCaseImpl(connectivityRepository);
    }
}
