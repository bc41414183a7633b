/*
 * Dagger factory that builds a GetCheckoutCgvUseCase from a CmsRepository. The repository is
 * fetched from the stored provider only when get runs, and then it is passed through newInstance.
 * Each get call creates a new use case.
 */
package com.cysanex.fid.android.cms.domain.interactors;

import com.cysanex.fid.android.cms.domain.repositories.CmsRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCheckoutCgvUseCase_Factory implements Factory<GetCheckoutCgvUseCase> {
    private final Provider<CmsRepository> repositoryProvider;

    /**
     * The argument named provider is the repository provider kept in repositoryProvider.
     */
    public GetCheckoutCgvUseCase_Factory(Provider<CmsRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static GetCheckoutCgvUseCase_Factory create(Provider<CmsRepository> provider) {
        return new GetCheckoutCgvUseCase_Factory(provider);
    }

    /**
     * Constructs the use case directly from a resolved repository.
     */
    public static GetCheckoutCgvUseCase newInstance(CmsRepository cmsRepository) {
        return new GetCheckoutCgvUseCase(cmsRepository);
    }

    @Override // javax.inject.Provider
    public GetCheckoutCgvUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
