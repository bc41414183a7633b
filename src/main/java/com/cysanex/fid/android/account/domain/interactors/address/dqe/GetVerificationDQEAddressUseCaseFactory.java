/*
 * Hands Dagger a GetVerificationDQEAddressUseCase built around one DQEAddressesRepository: get()
 * reads the stored provider once per call and forwards the result through newInstance to the
 * constructor.
 */
package com.cysanex.fid.android.account.domain.interactors.address.dqe;

import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new GetVerificationDQEAddressUseCase on every get(), drawing on the
 * DQEAddressesRepository binding like the suggestion use case.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetVerificationDQEAddressUseCaseFactory implements Factory<GetVerificationDQEAddressUseCase> {
    /**
     * Whether repeated get() calls share one repository depends on how this provider is scoped,
     * because the factory itself caches nothing.
     */
    public final Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider;

    public GetVerificationDQEAddressUseCaseFactory(Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
        this.dqeAddressesRepositoryProvider = dqeAddressesRepositoryProvider;
    }

    /**
     * Static creation point used in place of the constructor; it adds no checks, so a null
     * provider is accepted here and fails only on get().
     */
    public static GetVerificationDQEAddressUseCaseFactory create(Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
        return new GetVerificationDQEAddressUseCaseFactory(dqeAddressesRepositoryProvider);
    }

    @Override
    public GetVerificationDQEAddressUseCase get() {
        return newInstance(dqeAddressesRepositoryProvider.get());
    }

    public static GetVerificationDQEAddressUseCase newInstance(DQEAddressesRepository dqeAddressesRepository) {
        return new GetVerificationDQEAddressUseCase(dqeAddressesRepository);
    }
}
