/*
 * Dagger factory that builds a GetDeliveryEligibilityUseCaseImpl from a CmsRepository. The
 * repository provider is held unresolved and is asked for a value each time get runs. That value
 * is wrapped by newInstance, so callers receive a new use case from every get call.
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
public final class GetDeliveryEligibilityUseCaseImpl_Factory implements Factory<GetDeliveryEligibilityUseCaseImpl> {
    private final Provider<CmsRepository> cmsRepositoryProvider;

    public GetDeliveryEligibilityUseCaseImpl_Factory(Provider<CmsRepository> cmsRepositoryProvider) {
        this.cmsRepositoryProvider = cmsRepositoryProvider;
    }

    public static GetDeliveryEligibilityUseCaseImpl_Factory create(Provider<CmsRepository> cmsRepositoryProvider) {
        return new GetDeliveryEligibilityUseCaseImpl_Factory(cmsRepositoryProvider);
    }

    /**
     * Constructs the use case directly for callers that already hold a CmsRepository, bypassing
     * the provider.
     */
    public static GetDeliveryEligibilityUseCaseImpl newInstance(CmsRepository cmsRepository) {
        return new GetDeliveryEligibilityUseCaseImpl(cmsRepository);
    }

    @Override // javax.inject.Provider
    public GetDeliveryEligibilityUseCaseImpl get() {
        return newInstance(this.cmsRepositoryProvider.get());
    }
}
