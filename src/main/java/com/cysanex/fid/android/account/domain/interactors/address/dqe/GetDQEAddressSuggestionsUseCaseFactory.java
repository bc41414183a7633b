/*
 * Supplies GetDQEAddressSuggestionsUseCase to the Dagger graph: create() wraps a provider, get()
 * asks it for a DQEAddressesRepository at call time, and newInstance passes that repository to the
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
 * Creates a new GetDQEAddressSuggestionsUseCase on every get(), using the same
 * DQEAddressesRepository binding as the other address use cases.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetDQEAddressSuggestionsUseCaseFactory implements Factory<GetDQEAddressSuggestionsUseCase> {
    /**
     * The constructor never reads this provider and only get() calls it, so building the factory
     * does no repository lookup.
     */
    public final Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider;

    public GetDQEAddressSuggestionsUseCaseFactory(Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
        this.dqeAddressesRepositoryProvider = dqeAddressesRepositoryProvider;
    }

    public static GetDQEAddressSuggestionsUseCaseFactory create(Provider<DQEAddressesRepository> dqeAddressesRepositoryProvider) {
        return new GetDQEAddressSuggestionsUseCaseFactory(dqeAddressesRepositoryProvider);
    }

    @Override
    public GetDQEAddressSuggestionsUseCase get() {
        return newInstance(dqeAddressesRepositoryProvider.get());
    }

    /**
     * Takes the repository directly and never touches the provider field, so it works without a
     * factory instance.
     */
    public static GetDQEAddressSuggestionsUseCase newInstance(DQEAddressesRepository dqeAddressesRepository) {
        return new GetDQEAddressSuggestionsUseCase(dqeAddressesRepository);
    }
}
