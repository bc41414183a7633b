/*
 * Dagger obtains this factory through create() and calls get() each time it needs the use case;
 * the only state is the provider, which is fixed at construction.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Provides CheckSignedInUseCase, a new one on every get(), reading the same LoginRepository binding
 * the login use cases draw on.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUserSessionFactory implements Factory<CheckSignedInUseCase> {
    /**
     * Queried only inside get(), so constructing the factory does no repository lookup.
     */
    public final Provider<LoginRepository> loginRepositoryProvider;

    public AccountUserSessionFactory(Provider<LoginRepository> loginRepositoryProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    public static AccountUserSessionFactory create(Provider<LoginRepository> loginRepositoryProvider) {
        return new AccountUserSessionFactory(loginRepositoryProvider);
    }

    @Override
    public CheckSignedInUseCase get() {
        return newInstance(loginRepositoryProvider.get());
    }

    /**
     * Builds the use case from a LoginRepository supplied by the caller and skips the provider.
     */
    public static CheckSignedInUseCase newInstance(LoginRepository loginRepository) {
        return new CheckSignedInUseCase(loginRepository);
    }
}
