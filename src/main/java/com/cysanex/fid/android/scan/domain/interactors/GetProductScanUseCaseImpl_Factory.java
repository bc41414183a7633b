/*
 * Dagger factory for GetProductScanUseCaseImpl, with the same DallaBexRepository dependency as the
 * legacy variant. Each get() resolves the repository through its provider and constructs a new use
 * case via newInstance(). create() wraps a provider for injection.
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
public final class GetProductScanUseCaseImpl_Factory implements Factory<GetProductScanUseCaseImpl> {
    /**
     * Resolution is deferred until get(), which keeps building the factory independent of creating
     * the repository.
     */
    private final Provider<DallaBexRepository> repositoryProvider;

    public GetProductScanUseCaseImpl_Factory(Provider<DallaBexRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetProductScanUseCaseImpl get() {
        // Nothing is cached, so each call yields a separate use case.
        return newInstance(this.repositoryProvider.get());
    }

    public static GetProductScanUseCaseImpl_Factory create(Provider<DallaBexRepository> repositoryProvider) {
        return new GetProductScanUseCaseImpl_Factory(repositoryProvider);
    }

    public static GetProductScanUseCaseImpl newInstance(DallaBexRepository repository) {
        return new GetProductScanUseCaseImpl(repository);
    }
}
