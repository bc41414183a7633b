package com.cysanex.fid.android.account.domain.interactors.login;

import app.account4.AuthSession;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountRevokeTokenUseCase on every get(), using the same AuthSession binding as
 * the refresh-token use case.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountRevokeTokenUseCaseFactory implements Factory<AccountRevokeTokenUseCase> {
    public final Provider<AuthSession> providerProvider;

    public AccountRevokeTokenUseCaseFactory(Provider<AuthSession> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountRevokeTokenUseCaseFactory create(Provider<AuthSession> providerProvider) {
        return new AccountRevokeTokenUseCaseFactory(providerProvider);
    }

    @Override
    public AccountRevokeTokenUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * The session is handed over as given; no null check is made.
     */
    public static AccountRevokeTokenUseCase newInstance(AuthSession provider) {
        return new AccountRevokeTokenUseCase(provider);
    }
}
