/*
 * Dagger factory that builds a GetCmsPrimeFidListUseCase from a CmsRepository. The provider passed
 * in is stored and is called only inside get. Its result goes through newInstance, so each get
 * call returns a new use case.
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
public final class GetCmsPrimeFidListUseCase_Factory implements Factory<GetCmsPrimeFidListUseCase> {
    private final Provider<CmsRepository> repositoryProvider;

    /**
     * The argument named provider is stored as repositoryProvider.
     */
    public GetCmsPrimeFidListUseCase_Factory(Provider<CmsRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static GetCmsPrimeFidListUseCase_Factory create(Provider<CmsRepository> provider) {
        return new GetCmsPrimeFidListUseCase_Factory(provider);
    }

    /**
     * Direct construction from an already resolved CmsRepository.
     */
    public static GetCmsPrimeFidListUseCase newInstance(CmsRepository cmsRepository) {
        return new GetCmsPrimeFidListUseCase(cmsRepository);
    }

    @Override // javax.inject.Provider
    public GetCmsPrimeFidListUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
