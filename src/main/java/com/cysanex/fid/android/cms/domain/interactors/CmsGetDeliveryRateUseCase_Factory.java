package com.cysanex.fid.android.cms.domain.interactors;

import com.cysanex.fid.android.cms.domain.repositories.DeliveryRateRepository;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

/**
 * Provides CmsGetDeliveryRateUseCase backed by DeliveryRateRepository, not CmsRepository. Each
 * get() creates a new use case.
 */
@e_2
@s_2
@t_2
public final class CmsGetDeliveryRateUseCase_Factory implements Factory<CmsGetDeliveryRateUseCase> {
    private final Provider<DeliveryRateRepository> repositoryProvider;

    public CmsGetDeliveryRateUseCase_Factory(Provider<DeliveryRateRepository> provider) {
        this.repositoryProvider = provider;
    }

    public static CmsGetDeliveryRateUseCase_Factory create(Provider<DeliveryRateRepository> provider) {
        return new CmsGetDeliveryRateUseCase_Factory(provider);
    }

    public static CmsGetDeliveryRateUseCase newInstance(DeliveryRateRepository deliveryRateRepository) {
        return new CmsGetDeliveryRateUseCase(deliveryRateRepository);
    }

    /**
     * The repository is requested anew from its provider on every call, and nothing is kept here.
     */
    @Override // javax.inject.Provider
    public CmsGetDeliveryRateUseCase get() {
        return newInstance(this.repositoryProvider.get());
    }
}
