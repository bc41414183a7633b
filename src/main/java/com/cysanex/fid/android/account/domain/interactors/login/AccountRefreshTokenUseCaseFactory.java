/*
 * Dagger calls create() once to get this factory and then calls get() whenever the graph needs the
 * use case; the factory holds only the provider and caches no use case.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountRefreshTokenUseCase on every get(), reading LoginRepository from its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountRefreshTokenUseCaseFactory implements Factory<AccountRefreshTokenUseCase> {
    /**
     * Final and public, so the provider is fixed for the factory's lifetime; get() is the only
     * member here that invokes it.
     */
    public final Provider<LoginRepository> repositoryProvider;

    public AccountRefreshTokenUseCaseFactory(Provider<LoginRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AccountRefreshTokenUseCaseFactory create(Provider<LoginRepository> repositoryProvider) {
        return new AccountRefreshTokenUseCaseFactory(repositoryProvider);
    }

    @Override
    public AccountRefreshTokenUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    /**
     * Bypasses the provider entirely, which lets a caller supply any LoginRepository directly.
     */
    public static AccountRefreshTokenUseCase newInstance(LoginRepository repository) {
        return new AccountRefreshTokenUseCase(repository);
    }
}
