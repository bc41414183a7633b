/*
 * Creates ForgotPasswordUseCase instances for Dagger, each wrapping an AccountRepository from the
 * app.account4 package that get() fetches through the stored provider.
 */
package com.cysanex.fid.android.account.domain.interactors.forgot;

import app.account4.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ForgotPasswordUseCaseFactory implements Factory<ForgotPasswordUseCase> {
    public final Provider<AccountRepository> providerProvider;

    public ForgotPasswordUseCaseFactory(Provider<AccountRepository> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ForgotPasswordUseCaseFactory create(Provider<AccountRepository> providerProvider) {
        return new ForgotPasswordUseCaseFactory(providerProvider);
    }

    @Override
    public ForgotPasswordUseCase get() {
        return newInstance(providerProvider.get());
    }

    /**
     * This AccountRepository is the app.account4 type, not the one in the domain repositories
     * package used by the user use cases, so the two are not interchangeable.
     */
    public static ForgotPasswordUseCase newInstance(AccountRepository provider) {
        return new ForgotPasswordUseCase(provider);
    }
}
