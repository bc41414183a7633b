/*
 * Produces AccountGetUserInfoUseCase for Dagger from the domain AccountRepository; get() fetches
 * the repository through the stored provider each time, and newInstance wraps it in a new use
 * case.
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
public final class AccountGetUserInfoUseCaseFactory implements Factory<AccountGetUserInfoUseCase> {
    /**
     * Shares its binding type with the update-email, update-phone, update-user-info and
     * clear-cache factories, so all of them draw on the same AccountRepository binding.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;

    public AccountGetUserInfoUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static AccountGetUserInfoUseCaseFactory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new AccountGetUserInfoUseCaseFactory(accountRepositoryProvider);
    }

    @Override
    public AccountGetUserInfoUseCase get() {
        return newInstance(accountRepositoryProvider.get());
    }

    public static AccountGetUserInfoUseCase newInstance(AccountRepository accountRepository) {
        return new AccountGetUserInfoUseCase(accountRepository);
    }
}
