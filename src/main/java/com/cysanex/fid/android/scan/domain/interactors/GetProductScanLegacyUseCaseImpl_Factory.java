/*
 * Dagger factory for GetProductScanLegacyUseCaseImpl, built on a DallaBexRepository just like
 * GetProductScanUseCaseImpl. get() pulls the repository from its provider at call time and hands
 * it to newInstance(), returning a new use case on each request.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import com.cysanex.fid.android.scan.data.repositories.DallaBexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetProductScanLegacyUseCaseImpl_Factory implements Factory<GetProductScanLegacyUseCaseImpl> {
    /**
     * Deferred through a Provider, so the repository is resolved only inside get().
     */
    private final Provider<DallaBexRepository> repositoryProvider;

    public GetProductScanLegacyUseCaseImpl_Factory(Provider<DallaBexRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetProductScanLegacyUseCaseImpl get() {
        // A new use case is built per call, and the repository instance follows the provider's
        // binding.
        return newInstance(this.repositoryProvider.get());
    }

    public static GetProductScanLegacyUseCaseImpl_Factory create(Provider<DallaBexRepository> repositoryProvider) {
        return new GetProductScanLegacyUseCaseImpl_Factory(repositoryProvider);
    }

    public static GetProductScanLegacyUseCaseImpl newInstance(DallaBexRepository repository) {
        return new GetProductScanLegacyUseCaseImpl(repository);
    }
}
