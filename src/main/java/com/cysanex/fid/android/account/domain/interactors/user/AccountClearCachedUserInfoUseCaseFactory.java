/*
 * Builds AccountClearCachedUserInfoUseCase from a LoginRepository, the domain AccountRepository
 * and a CoroutineDispatcher; get() resolves all three providers, and newInstance forwards them to
 * the constructor in that order.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.account.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded IoDispatcher qualifier ties the injected CoroutineDispatcher to the binding under
 * that qualifier, so an unqualified or differently qualified dispatcher binding would not satisfy
 * it.
 */
@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@ScopeMetadata
public final class AccountClearCachedUserInfoUseCaseFactory implements Factory<AccountClearCachedUserInfoUseCase> {
    public final Provider<LoginRepository> loginRepositoryProvider;

    /**
     * This is the domain repositories AccountRepository, a different type from the app.account4
     * one used by the forgot-password and account-flag factories.
     */
    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public AccountClearCachedUserInfoUseCaseFactory(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static AccountClearCachedUserInfoUseCaseFactory create(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new AccountClearCachedUserInfoUseCaseFactory(loginRepositoryProvider, accountRepositoryProvider, dispatcherProvider);
    }

    @Override
    public AccountClearCachedUserInfoUseCase get() {
        // Providers are queried in argument order: login repository, then account repository, then
        // dispatcher.
        return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), dispatcherProvider.get());
    }

    public static AccountClearCachedUserInfoUseCase newInstance(LoginRepository loginRepository, AccountRepository accountRepository, CoroutineDispatcher dispatcher) {
        return new AccountClearCachedUserInfoUseCase(loginRepository, accountRepository, dispatcher);
    }
}
