package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new UpdateUserInfoUseCase on every get() from the AccountRepository binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UpdateUserInfoUseCaseFactory implements Factory<UpdateUserInfoUseCase> {
    public final Provider<AccountRepository> providerProvider;

    public UpdateUserInfoUseCaseFactory(Provider<AccountRepository> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static UpdateUserInfoUseCaseFactory create(Provider<AccountRepository> providerProvider) {
        return new UpdateUserInfoUseCaseFactory(providerProvider);
    }

    @Override
    public UpdateUserInfoUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * Static constructor for callers that already hold a repository; the argument is passed
     * through unchecked.
     */
    public static UpdateUserInfoUseCase newInstance(AccountRepository provider) {
        return new UpdateUserInfoUseCase(provider);
    }
}
