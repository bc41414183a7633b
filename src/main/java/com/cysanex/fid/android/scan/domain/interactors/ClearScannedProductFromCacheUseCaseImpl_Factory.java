/*
 * Dagger factory for ClearScannedProductFromCacheUseCaseImpl, built on a DallaBexRepository. get()
 * pulls the repository from the provider and passes it to newInstance(), producing a new use case
 * each time. The factory holds only the provider, so it does not retain any use case it has built.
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
public final class ClearScannedProductFromCacheUseCaseImpl_Factory implements Factory<ClearScannedProductFromCacheUseCaseImpl> {
    /**
     * Holding a Provider means the repository is not resolved until a use case is actually
     * requested.
     */
    private final Provider<DallaBexRepository> dallaBexRepositoryProvider;

    public ClearScannedProductFromCacheUseCaseImpl_Factory(Provider<DallaBexRepository> dallaBexRepositoryProvider) {
        this.dallaBexRepositoryProvider = dallaBexRepositoryProvider;
    }

    @Override
    public ClearScannedProductFromCacheUseCaseImpl get() {
        // The provider is called anew for each use case, so repository lifetime follows the
        // provider's own binding.
        return newInstance(this.dallaBexRepositoryProvider.get());
    }

    public static ClearScannedProductFromCacheUseCaseImpl_Factory create(Provider<DallaBexRepository> dallaBexRepositoryProvider) {
        return new ClearScannedProductFromCacheUseCaseImpl_Factory(dallaBexRepositoryProvider);
    }

    /**
     * Direct construction for callers that already hold a DallaBexRepository.
     */
    public static ClearScannedProductFromCacheUseCaseImpl newInstance(DallaBexRepository dallaBexRepository) {
        return new ClearScannedProductFromCacheUseCaseImpl(dallaBexRepository);
    }
}
