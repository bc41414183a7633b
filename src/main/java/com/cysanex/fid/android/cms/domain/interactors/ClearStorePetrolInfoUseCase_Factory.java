/*
 * Dagger factory that builds a ClearStorePetrolInfoUseCase around a StorePetrolRepository. The
 * provider is stored at construction and is only called when get runs. Its value then goes through
 * newInstance to the use case constructor, so every get call returns a new use case object.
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
public final class ClearStorePetrolInfoUseCase_Factory implements Factory<ClearStorePetrolInfoUseCase> {
    private final Provider<StorePetrolRepository> repositoryProvider;

    public ClearStorePetrolInfoUseCase_Factory(Provider<StorePetrolRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ClearStorePetrolInfoUseCase_Factory create(Provider<StorePetrolRepository> repositoryProvider) {
        return new ClearStorePetrolInfoUseCase_Factory(repositoryProvider);
    }

    /**
     * Builds the use case directly from a repository the caller already holds, without going
     * through the provider.
     */
    public static ClearStorePetrolInfoUseCase newInstance(StorePetrolRepository storePetrolRepository) {
        return new ClearStorePetrolInfoUseCase(storePetrolRepository);
    }

    @Override // javax.inject.Provider
    public ClearStorePetrolInfoUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
