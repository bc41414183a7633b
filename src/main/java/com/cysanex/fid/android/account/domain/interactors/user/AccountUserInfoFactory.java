/*
 * Creates GetLoginIdUseCase from an AuthSession fetched through the stored provider on every
 * get().
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import app.account4.AuthSession;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUserInfoFactory implements Factory<GetLoginIdUseCase> {
    /**
     * Typed as AuthSession, not LoginRepository, so it binds to the session type the login
     * factories use; LoginRepository is a separate binding.
     */
    public final Provider<AuthSession> loginRepositoryProvider;

    public AccountUserInfoFactory(Provider<AuthSession> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static AccountUserInfoFactory create(Provider<AuthSession> loginRepositoryProvider) {
        return new AccountUserInfoFactory(loginRepositoryProvider);
    }

    @Override
    public GetLoginIdUseCase get() {
        return newInstance(loginRepositoryProvider.get());
    }

    /**
     * The loginRepository parameter is an AuthSession and is passed to the constructor unchanged.
     */
    public static GetLoginIdUseCase newInstance(AuthSession loginRepository) {
        return new GetLoginIdUseCase(loginRepository);
    }
}
