/*
 * Produces ObserveAccountFlagUseCase around the app.account4 AccountRepository, which is resolved
 * through the stored provider on every get() and passed on by newInstance.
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
public final class AccountUserSettingsFactory implements Factory<ObserveAccountFlagUseCase> {
    /**
     * This is the same app.account4 AccountRepository type the forgot-password and account-state
     * factories take, so they share a binding; it is not the domain repositories type.
     */
    public final Provider<AccountRepository> providerProvider;

    public AccountUserSettingsFactory(Provider<AccountRepository> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountUserSettingsFactory create(Provider<AccountRepository> providerProvider) {
        return new AccountUserSettingsFactory(providerProvider);
    }

    @Override
    public ObserveAccountFlagUseCase get() {
        // Returns a new use case on each call, and nothing is cached.
        return newInstance(providerProvider.get());
    }

    public static ObserveAccountFlagUseCase newInstance(AccountRepository provider) {
        return new ObserveAccountFlagUseCase(provider);
    }
}
