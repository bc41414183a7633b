package com.cysanex.fid.android.account.domain.interactors.login;

import app.account4.AuthSession;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountRefreshTokenUseCase on every get(), reading AuthSession from its provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountRefreshTokenUseCaseFactory implements Factory<AccountRefreshTokenUseCase> {
    /**
     * Holds the provider rather than a session, so resolution waits until get() and follows the
     * session binding's scope.
     */
    public final Provider<AuthSession> AuthSessionProvider;

    public AccountRefreshTokenUseCaseFactory(Provider<AuthSession> AuthSessionProvider) {
        this.AuthSessionProvider = AuthSessionProvider;
    }

    public static AccountRefreshTokenUseCaseFactory create(Provider<AuthSession> AuthSessionProvider) {
        return new AccountRefreshTokenUseCaseFactory(AuthSessionProvider);
    }

    @Override
    public AccountRefreshTokenUseCase get() {
        return newInstance(AuthSessionProvider.get());
    }

    public static AccountRefreshTokenUseCase newInstance(AuthSession provider) {
        return new AccountRefreshTokenUseCase(provider);
    }
}
