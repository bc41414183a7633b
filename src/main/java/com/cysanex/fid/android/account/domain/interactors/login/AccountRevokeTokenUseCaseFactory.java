/*
 * Produces AccountRevokeTokenUseCase for the Dagger graph; create() and the constructor only store
 * the provider, and the LoginRepository lookup happens inside get(), once per call.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountRevokeTokenUseCase on every get(), using the same LoginRepository binding as
 * the refresh-token use case.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountRevokeTokenUseCaseFactory implements Factory<AccountRevokeTokenUseCase> {
    /**
     * A failure from this provider surfaces at get(), and newInstance adds no check of its own on
     * what the provider returns.
     */
    public final Provider<LoginRepository> repositoryProvider;

    public AccountRevokeTokenUseCaseFactory(Provider<LoginRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AccountRevokeTokenUseCaseFactory create(Provider<LoginRepository> repositoryProvider) {
        return new AccountRevokeTokenUseCaseFactory(repositoryProvider);
    }

    @Override
    public AccountRevokeTokenUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    /**
     * Uses the same construction path as the refresh-token factory's newInstance and differs only
     * in the use case type it builds.
     */
    public static AccountRevokeTokenUseCase newInstance(LoginRepository repository) {
        return new AccountRevokeTokenUseCase(repository);
    }
}
