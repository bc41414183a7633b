/*
 * Creates a new LoginUseCase on every get(), built from the AuthSession that the stored provider
 * returns at that moment.
 */
package com.cysanex.fid.android.account.domain.interactors.login;

import app.account4.AuthSession;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginUseCaseFactory implements Factory<LoginUseCase> {
    /**
     * Holds the AuthSession provider, which is not read until get(), so creating the factory
     * triggers no session lookup.
     */
    public final Provider<AuthSession> providerProvider;

    public LoginUseCaseFactory(Provider<AuthSession> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static LoginUseCaseFactory create(Provider<AuthSession> providerProvider) {
        return new LoginUseCaseFactory(providerProvider);
    }

    @Override
    public LoginUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * Lets code that already holds an AuthSession build the use case without going through the
     * provider.
     */
    public static LoginUseCase newInstance(AuthSession provider) {
        return new LoginUseCase(provider);
    }
}
