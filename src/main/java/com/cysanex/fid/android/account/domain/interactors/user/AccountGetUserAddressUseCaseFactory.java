package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountGetUserAddressUseCase on every get(). It depends on GetAccountInfoUseCase
 * rather than a repository, so that binding must exist too.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserAddressUseCaseFactory implements Factory<AccountGetUserAddressUseCase> {
    public final Provider<GetAccountInfoUseCase> providerProvider;

    public AccountGetUserAddressUseCaseFactory(Provider<GetAccountInfoUseCase> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountGetUserAddressUseCaseFactory create(Provider<GetAccountInfoUseCase> providerProvider) {
        return new AccountGetUserAddressUseCaseFactory(providerProvider);
    }

    @Override
    public AccountGetUserAddressUseCase get() {
        // Each call also requests a GetAccountInfoUseCase, which is new each time if that binding
        // is unscoped.
        return newInstance(providerProvider.get());
    }

    public static AccountGetUserAddressUseCase newInstance(GetAccountInfoUseCase provider) {
        return new AccountGetUserAddressUseCase(provider);
    }
}
