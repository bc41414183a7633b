/*
 * Supplies GetDeliveryFacilityByIdUseCase objects to Dagger. It keeps a provider of
 * StoreFacilityRepository, and each get() takes a repository from that provider and passes it to
 * the use case constructor through newInstance. create wraps a provider in a new factory.
 * newInstance builds the use case straight from a repository the caller already has, without using
 * any provider.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.StoreFacilityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeliveryFacilityByIdUseCase_Factory implements Factory<GetDeliveryFacilityByIdUseCase> {
    private final Provider<StoreFacilityRepository> storeFacilityRepositoryProvider;

    public GetDeliveryFacilityByIdUseCase_Factory(Provider<StoreFacilityRepository> provider) {
        this.storeFacilityRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public GetDeliveryFacilityByIdUseCase get() {
        // Each call constructs a new use case, and the factory keeps no instance of its own.
        return newInstance(this.storeFacilityRepositoryProvider.get());
    }

    public static GetDeliveryFacilityByIdUseCase_Factory create(Provider<StoreFacilityRepository> provider) {
        return new GetDeliveryFacilityByIdUseCase_Factory(provider);
    }

    public static GetDeliveryFacilityByIdUseCase newInstance(StoreFacilityRepository storeFacilityRepository) {
        return new GetDeliveryFacilityByIdUseCase(storeFacilityRepository);
    }
}
