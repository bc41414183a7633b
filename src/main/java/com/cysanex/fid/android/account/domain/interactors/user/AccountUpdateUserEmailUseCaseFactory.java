/*
 * Creates a new AccountUpdateUserEmailUseCase on each get(), taking the domain AccountRepository
 * that the stored provider returns at that call; the factory holds no other state.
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
public final class AccountUpdateUserEmailUseCaseFactory implements Factory<AccountUpdateUserEmailUseCase> {
    /**
     * Stored as given; a null provider is not rejected here and throws a NullPointerException only
     * once get() runs.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;

    public AccountUpdateUserEmailUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static AccountUpdateUserEmailUseCaseFactory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new AccountUpdateUserEmailUseCaseFactory(accountRepositoryProvider);
    }

    @Override
    public AccountUpdateUserEmailUseCase get() {
        return newInstance(accountRepositoryProvider.get());
    }

    /**
     * Static entry point that skips the provider, for callers that already hold an
     * AccountRepository.
     */
    public static AccountUpdateUserEmailUseCase newInstance(AccountRepository accountRepository) {
        return new AccountUpdateUserEmailUseCase(accountRepository);
    }
}
