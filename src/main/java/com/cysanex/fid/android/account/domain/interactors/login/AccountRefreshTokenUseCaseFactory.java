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
     * Holds the provider rather than a session, so resolution waits until get() and follows the
     * session binding's scope.
     */
    public final Provider<LoginRepository> AuthSessionProvider;

    public AccountRefreshTokenUseCaseFactory(Provider<LoginRepository> AuthSessionProvider) {
        this.AuthSessionProvider = AuthSessionProvider;
    }

    public static AccountRefreshTokenUseCaseFactory create(Provider<LoginRepository> AuthSessionProvider) {
        return new AccountRefreshTokenUseCaseFactory(AuthSessionProvider);
    }

    @Override
    public AccountRefreshTokenUseCase get() {
        return newInstance(AuthSessionProvider.get());
    }

    public static AccountRefreshTokenUseCase newInstance(LoginRepository provider) {
        return new AccountRefreshTokenUseCase(provider);
    }
}
