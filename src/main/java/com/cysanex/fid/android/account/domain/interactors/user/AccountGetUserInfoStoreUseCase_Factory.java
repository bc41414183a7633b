/*
 * Builds AccountGetUserInfoStoreUseCase for Dagger from a LocalAccountDataSource resolved through
 * its provider. Unlike most factories in this package, which inject a repository or another use
 * case, this one reaches the data layer's local account source directly. create wraps the provider
 * once, get constructs a new use case per call, and newInstance takes an existing data source.
 */
package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGetUserInfoStoreUseCase_Factory implements Factory<AccountGetUserInfoStoreUseCase> {
  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  public AccountGetUserInfoStoreUseCase_Factory(
      Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
  }

  @Override
  public AccountGetUserInfoStoreUseCase get() {
    return newInstance(localAccountDataSourceProvider.get());
  }

  public static AccountGetUserInfoStoreUseCase_Factory create(
      Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
    return new AccountGetUserInfoStoreUseCase_Factory(localAccountDataSourceProvider);
  }

  public static AccountGetUserInfoStoreUseCase newInstance(
      LocalAccountDataSource localAccountDataSource) {
    return new AccountGetUserInfoStoreUseCase(localAccountDataSource);
  }
}
