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
    public final Provider<DQEAddressesRepository> providerProvider;

    public GetVerificationDQEAddressUseCaseFactory(Provider<DQEAddressesRepository> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static GetVerificationDQEAddressUseCaseFactory create(Provider<DQEAddressesRepository> providerProvider) {
        return new GetVerificationDQEAddressUseCaseFactory(providerProvider);
    }

    @Override
    public GetVerificationDQEAddressUseCase get() {
        // The provider's result is passed on unchecked; no null test happens here.
        return newInstance(providerProvider.get());
    }

    public static GetVerificationDQEAddressUseCase newInstance(DQEAddressesRepository provider) {
        return new GetVerificationDQEAddressUseCase(provider);
    }
}
