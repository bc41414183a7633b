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
    public final Provider<LoginRepository> providerProvider;

    public AccountRevokeTokenUseCaseFactory(Provider<LoginRepository> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountRevokeTokenUseCaseFactory create(Provider<LoginRepository> providerProvider) {
        return new AccountRevokeTokenUseCaseFactory(providerProvider);
    }

    @Override
    public AccountRevokeTokenUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * The session is handed over as given; no null check is made.
     */
    public static AccountRevokeTokenUseCase newInstance(LoginRepository provider) {
        return new AccountRevokeTokenUseCase(provider);
    }
}
