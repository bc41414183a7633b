/*
 * Dagger factory that builds a GetStorePetrolInfoUseCase from a StorePetrolRepository. The
 * provider is stored at construction and is resolved only when get runs. The resulting repository
 * goes through newInstance, so every get call returns a separate use case.
 */
package com.cysanex.fid.android.cms.domain.interactors;

import com.cysanex.fid.android.cms.domain.repositories.StorePetrolRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetStorePetrolInfoUseCase_Factory implements Factory<GetStorePetrolInfoUseCase> {
    private final Provider<StorePetrolRepository> repositoryProvider;

    public GetStorePetrolInfoUseCase_Factory(Provider<StorePetrolRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetStorePetrolInfoUseCase_Factory create(Provider<StorePetrolRepository> repositoryProvider) {
        return new GetStorePetrolInfoUseCase_Factory(repositoryProvider);
    }

    /**
     * Direct construction for callers that already hold a StorePetrolRepository, skipping the
     * provider.
     */
    public static GetStorePetrolInfoUseCase newInstance(StorePetrolRepository storePetrolRepository) {
        return new GetStorePetrolInfoUseCase(storePetrolRepository);
    }

    @Override // javax.inject.Provider
    public GetStorePetrolInfoUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
