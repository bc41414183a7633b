package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountGetUserEmailUseCase on every get(), built on GetAccountInfoUseCase like the
 * address and phone use cases.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserEmailUseCaseFactory implements Factory<AccountGetUserEmailUseCase> {
    public final Provider<GetAccountInfoUseCase> providerProvider;

    public AccountGetUserEmailUseCaseFactory(Provider<GetAccountInfoUseCase> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountGetUserEmailUseCaseFactory create(Provider<GetAccountInfoUseCase> providerProvider) {
        return new AccountGetUserEmailUseCaseFactory(providerProvider);
    }

    @Override
    public AccountGetUserEmailUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * Accepts an existing GetAccountInfoUseCase, so callers can share one across several use
     * cases.
     */
    public static AccountGetUserEmailUseCase newInstance(GetAccountInfoUseCase provider) {
        return new AccountGetUserEmailUseCase(provider);
    }
}
