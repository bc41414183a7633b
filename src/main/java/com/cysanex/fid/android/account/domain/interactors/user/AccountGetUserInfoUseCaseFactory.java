package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountGetUserInfoUseCase on every get() from the AccountRepository binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserInfoUseCaseFactory implements Factory<AccountGetUserInfoUseCase> {
    public final Provider<AccountRepository> providerProvider;

    public AccountGetUserInfoUseCaseFactory(Provider<AccountRepository> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountGetUserInfoUseCaseFactory create(Provider<AccountRepository> providerProvider) {
        return new AccountGetUserInfoUseCaseFactory(providerProvider);
    }

    @Override
    public AccountGetUserInfoUseCase get() {
        // The repository is fetched when get() runs, so building this factory never triggers the
        // repository's creation.
        return newInstance(providerProvider.get());
    }

    public static AccountGetUserInfoUseCase newInstance(AccountRepository provider) {
        return new AccountGetUserInfoUseCase(provider);
    }
}
