/*
 * Dagger factory that builds a GetCmsTopCarouselUseCase from two dependencies, a
 * RemoteConfigEnabledUseCase and a CmsRepository. Both providers are stored untouched until get
 * runs. Then they are resolved in order, the remote-config use case first and the repository
 * second, and handed to newInstance in that order. Every get call creates a new use case.
 */
package com.cysanex.fid.android.cms.domain.interactors;

import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.cms.domain.repositories.CmsRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCmsTopCarouselUseCase_Factory implements Factory<GetCmsTopCarouselUseCase> {
    /**
     * Supplies a RemoteConfigEnabledUseCase despite its name.
     */
    private final Provider<RemoteConfigEnabledUseCase> remoteConfigRepositoryProvider;
    private final Provider<CmsRepository> repositoryProvider;

    public GetCmsTopCarouselUseCase_Factory(Provider<RemoteConfigEnabledUseCase> remoteConfigRepositoryProvider, Provider<CmsRepository> repositoryProvider) {
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCmsTopCarouselUseCase_Factory create(Provider<RemoteConfigEnabledUseCase> remoteConfigRepositoryProvider, Provider<CmsRepository> repositoryProvider) {
        return new GetCmsTopCarouselUseCase_Factory(remoteConfigRepositoryProvider, repositoryProvider);
    }

    /**
     * The argument order must match the use case constructor, because swapping the two would not
     * compile only if their types differ. Here they do differ, so the compiler catches a swap.
     */
    public static GetCmsTopCarouselUseCase newInstance(RemoteConfigEnabledUseCase remoteConfigEnabledUseCase, CmsRepository cmsRepository) {
        return new GetCmsTopCarouselUseCase(remoteConfigEnabledUseCase, cmsRepository);
    }

    @Override // javax.inject.Provider
    public GetCmsTopCarouselUseCase get() {
        return newInstance(this.remoteConfigRepositoryProvider.get(), this.repositoryProvider.get());
    }
}
