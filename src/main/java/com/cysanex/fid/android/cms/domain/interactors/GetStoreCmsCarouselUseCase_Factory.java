/*
 * Dagger factory that builds a GetStoreCmsCarouselUseCase from a CmsRepository. The stored
 * provider is not called until get runs. Each call then resolves a repository and wraps it through
 * newInstance, giving a new use case every time.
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
public final class GetStoreCmsCarouselUseCase_Factory implements Factory<GetStoreCmsCarouselUseCase> {
    private final Provider<CmsRepository> repositoryProvider;

    public GetStoreCmsCarouselUseCase_Factory(Provider<CmsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStoreCmsCarouselUseCase_Factory create(Provider<CmsRepository> repositoryProvider) {
        return new GetStoreCmsCarouselUseCase_Factory(repositoryProvider);
    }

    /**
     * Builds the use case from an existing CmsRepository without the provider.
     */
    public static GetStoreCmsCarouselUseCase newInstance(CmsRepository cmsRepository) {
        return new GetStoreCmsCarouselUseCase(cmsRepository);
    }

    @Override // javax.inject.Provider
    public GetStoreCmsCarouselUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
