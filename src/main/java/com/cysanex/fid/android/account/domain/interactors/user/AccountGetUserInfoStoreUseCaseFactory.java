package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates a new AccountGetUserInfoStoreUseCase on every get(). Unlike its siblings, it reads from
 * LocalAccountDataSource directly instead of going through AccountRepository.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserInfoStoreUseCaseFactory implements Factory<AccountGetUserInfoStoreUseCase> {
    public final Provider<LocalAccountDataSource> providerProvider;

    public AccountGetUserInfoStoreUseCaseFactory(Provider<LocalAccountDataSource> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static AccountGetUserInfoStoreUseCaseFactory create(Provider<LocalAccountDataSource> providerProvider) {
        return new AccountGetUserInfoStoreUseCaseFactory(providerProvider);
    }

    @Override
    public AccountGetUserInfoStoreUseCase get() {
        // The data source is resolved at each get(); no instance is held between calls.
        return newInstance(providerProvider.get());
    }

    public static AccountGetUserInfoStoreUseCase newInstance(LocalAccountDataSource provider) {
        return new AccountGetUserInfoStoreUseCase(provider);
    }
}
