/*
 * Builds GetAccountInfoFlowUseCase from the app.account4 AccountRepository; get() reads the
 * provider once per call, and newInstance wraps the result in a new use case.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import app.account4.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUserStateFactory implements Factory<GetAccountInfoFlowUseCase> {
    /**
     * Not checked for null, so a missing provider fails only when get() runs.
     */
    public final Provider<AccountRepository> providerProvider;

    public AccountUserStateFactory(Provider<AccountRepository> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountUserStateFactory create(Provider<AccountRepository> providerProvider) {
        return new AccountUserStateFactory(providerProvider);
    }

    @Override
    public GetAccountInfoFlowUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * Static path that takes the repository directly and ignores the provider field.
     */
    public static GetAccountInfoFlowUseCase newInstance(AccountRepository provider) {
        return new GetAccountInfoFlowUseCase(provider);
    }
}
