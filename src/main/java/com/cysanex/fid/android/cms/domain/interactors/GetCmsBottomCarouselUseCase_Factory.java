/*
 * Dagger factory that builds a GetCmsBottomCarouselUseCase from a CmsRepository. The factory
 * stores only the provider. Each get call resolves the repository at that moment and wraps it
 * through newInstance, producing a new use case every time.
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
public final class GetCmsBottomCarouselUseCase_Factory implements Factory<GetCmsBottomCarouselUseCase> {
    private final Provider<CmsRepository> repositoryProvider;

    public GetCmsBottomCarouselUseCase_Factory(Provider<CmsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCmsBottomCarouselUseCase_Factory create(Provider<CmsRepository> repositoryProvider) {
        return new GetCmsBottomCarouselUseCase_Factory(repositoryProvider);
    }

    /**
     * Lets callers build the use case from a CmsRepository they already hold, skipping the
     * provider.
     */
    public static GetCmsBottomCarouselUseCase newInstance(CmsRepository cmsRepository) {
        return new GetCmsBottomCarouselUseCase(cmsRepository);
    }

    @Override // javax.inject.Provider
    public GetCmsBottomCarouselUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
