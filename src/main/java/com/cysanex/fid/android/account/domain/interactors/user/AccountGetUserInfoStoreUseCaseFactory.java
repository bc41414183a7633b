/*
 * Creates AccountGetUserInfoStoreUseCase objects from a LocalAccountDataSource. Unlike the other
 * user factories here, this dependency comes from the data layer's datasource package rather than
 * from a repository.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserInfoStoreUseCaseFactory implements Factory<AccountGetUserInfoStoreUseCase> {
    /**
     * Read once per get(); the factory caches no data source, so whether one instance is shared
     * depends on the provider's scoping.
     */
    public final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

    public AccountGetUserInfoStoreUseCaseFactory(Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
        this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    }

    public static AccountGetUserInfoStoreUseCaseFactory create(Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
        return new AccountGetUserInfoStoreUseCaseFactory(localAccountDataSourceProvider);
    }

    @Override
    public AccountGetUserInfoStoreUseCase get() {
        return newInstance(localAccountDataSourceProvider.get());
    }

    /**
     * Builds the use case directly from a supplied data source, with no provider involved.
     */
    public static AccountGetUserInfoStoreUseCase newInstance(LocalAccountDataSource localAccountDataSource) {
        return new AccountGetUserInfoStoreUseCase(localAccountDataSource);
    }
}
