/*
 * Dagger factory that builds a GetLoyaltyBonusListUseCase from a CmsRepository. The constructor
 * keeps only the provider. Each get call resolves the repository then and passes it to
 * newInstance, which creates a fresh use case per call.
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
public final class GetLoyaltyBonusListUseCase_Factory implements Factory<GetLoyaltyBonusListUseCase> {
    private final Provider<CmsRepository> repositoryProvider;

    public GetLoyaltyBonusListUseCase_Factory(Provider<CmsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetLoyaltyBonusListUseCase_Factory create(Provider<CmsRepository> repositoryProvider) {
        return new GetLoyaltyBonusListUseCase_Factory(repositoryProvider);
    }

    /**
     * Static path for building the use case from a repository the caller already holds.
     */
    public static GetLoyaltyBonusListUseCase newInstance(CmsRepository cmsRepository) {
        return new GetLoyaltyBonusListUseCase(cmsRepository);
    }

    @Override // javax.inject.Provider
    public GetLoyaltyBonusListUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
