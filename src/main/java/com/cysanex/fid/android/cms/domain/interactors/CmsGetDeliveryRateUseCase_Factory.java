/*
 * Dagger factory that builds a CmsGetDeliveryRateUseCase from a DeliveryRateRepository. The
 * repository provider is kept unresolved until get, which asks it for a repository and wraps that
 * in a new use case through newInstance. Each get call therefore yields a distinct use case.
 */
package com.cysanex.fid.android.cms.domain.interactors;

import com.cysanex.fid.android.cms.domain.repositories.DeliveryRateRepository;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CmsGetDeliveryRateUseCase_Factory implements Factory<CmsGetDeliveryRateUseCase> {
    private final Provider<DeliveryRateRepository> repositoryProvider;

    public CmsGetDeliveryRateUseCase_Factory(Provider<DeliveryRateRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static CmsGetDeliveryRateUseCase_Factory create(Provider<DeliveryRateRepository> repositoryProvider) {
        return new CmsGetDeliveryRateUseCase_Factory(repositoryProvider);
    }

    /**
     * Static path for callers that already have a DeliveryRateRepository and need no provider.
     */
    public static CmsGetDeliveryRateUseCase newInstance(DeliveryRateRepository deliveryRateRepository) {
        return new CmsGetDeliveryRateUseCase(deliveryRateRepository);
    }

    @Override // javax.inject.Provider
    public CmsGetDeliveryRateUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
