package com.cysanex.fid.android.account.domain.interactors.user;

import app.account4.AuthSession;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides CheckSignedInUseCase, a new one on every get(), reading the same AuthSession binding
 * the login use cases draw on.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUserSessionFactory implements Factory<CheckSignedInUseCase> {
    public final Provider<AuthSession> AuthSessionProvider;

    public AccountUserSessionFactory(Provider<AuthSession> AuthSessionProvider) {
        this.AuthSessionProvider = AuthSessionProvider;
    }

    public static AccountUserSessionFactory create(Provider<AuthSession> AuthSessionProvider) {
        return new AccountUserSessionFactory(AuthSessionProvider);
    }

    @Override
    public CheckSignedInUseCase get() {
        // The session is resolved at call time, never at construction.
        return newInstance(AuthSessionProvider.get());
    }

    public static CheckSignedInUseCase newInstance(AuthSession provider) {
        return new CheckSignedInUseCase(provider);
    }
}
