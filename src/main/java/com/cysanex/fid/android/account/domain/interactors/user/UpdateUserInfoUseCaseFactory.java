/*
 * Supplies UpdateUserInfoUseCase for Dagger, each instance built around the domain
 * AccountRepository that the stored provider returns when get() runs.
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
public final class UpdateUserInfoUseCaseFactory implements Factory<UpdateUserInfoUseCase> {
    /**
     * This is the domain repositories AccountRepository, the type the other update factories and
     * AccountGetUserInfoUseCaseFactory also take.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;

    public UpdateUserInfoUseCaseFactory(Provider<AccountRepository> accountRepositoryProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static UpdateUserInfoUseCaseFactory create(Provider<AccountRepository> accountRepositoryProvider) {
        return new UpdateUserInfoUseCaseFactory(accountRepositoryProvider);
    }

    @Override
    public UpdateUserInfoUseCase get() {
        // Every call yields a distinct use case, and whether they share one repository depends on
        // the provider's scoping.
        return newInstance(accountRepositoryProvider.get());
    }

    public static UpdateUserInfoUseCase newInstance(AccountRepository accountRepository) {
        return new UpdateUserInfoUseCase(accountRepository);
    }
}
