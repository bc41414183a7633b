/*
 * Supplies SetServiceSelectionUseCase objects. It keeps a provider of ServiceSelectionRepository,
 * and each get() takes a repository from it and builds the use case through newInstance. create
 * wraps a provider in a new factory. newInstance builds the use case directly from a repository
 * already in hand, skipping the provider.
 */
package com.cysanex.fid.android.service.domain.interactors;

import com.cysanex.fid.android.service.domain.repositories.ServiceSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetServiceSelectionUseCase_Factory implements Factory<SetServiceSelectionUseCase> {
    private final Provider<ServiceSelectionRepository> serviceSelectionRepositoryProvider;

    public SetServiceSelectionUseCase_Factory(Provider<ServiceSelectionRepository> provider) {
        this.serviceSelectionRepositoryProvider = provider;
    }

    @Override // javax.inject.Provider
    public SetServiceSelectionUseCase get() {
        // A separate use case is constructed on every call, and nothing is cached here.
        return newInstance(this.serviceSelectionRepositoryProvider.get());
    }

    public static SetServiceSelectionUseCase_Factory create(Provider<ServiceSelectionRepository> provider) {
        return new SetServiceSelectionUseCase_Factory(provider);
    }

    public static SetServiceSelectionUseCase newInstance(ServiceSelectionRepository serviceSelectionRepository) {
        return new SetServiceSelectionUseCase(serviceSelectionRepository);
    }
}
