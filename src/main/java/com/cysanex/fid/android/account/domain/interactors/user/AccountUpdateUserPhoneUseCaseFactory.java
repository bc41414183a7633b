/*
 * Supplies AccountUpdateUserPhoneUseCase to Dagger: create() wraps an AccountRepository provider,
 * and each get() resolves it and hands the repository to newInstance, which calls the constructor.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountUpdateUserPhoneUseCaseFactory implements Factory<AccountUpdateUserPhoneUseCase> {
    /**
     * This is the domain repositories AccountRepository, the same type the update-email factory
     * uses, not the app.account4 type.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;

    public AccountUpdateUserPhoneUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static AccountUpdateUserPhoneUseCaseFactory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new AccountUpdateUserPhoneUseCaseFactory(accountRepositoryProvider);
    }

    @Override
    public AccountUpdateUserPhoneUseCase get() {
        // Nothing is cached, so two calls return two distinct use cases even if the provider
        // returns the same repository.
        return newInstance(accountRepositoryProvider.get());
    }

    public static AccountUpdateUserPhoneUseCase newInstance(AccountRepository accountRepository) {
        return new AccountUpdateUserPhoneUseCase(accountRepository);
    }
}
