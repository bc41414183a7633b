package com.cysanex.fid.android.account.domain.interactors.user;

import com.cysanex.fid.android.account.data.datasource.LocalAccountDataSource;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2
@w_2
public final class AccountGetUserInfoStoreUseCase_Factory implements h_2<AccountGetUserInfoStoreUseCase> {
  /**
   * Depends on the local data source directly, not on AccountRepository like most of the account
   * use cases here.
   */
  private final s_2<LocalAccountDataSource> localAccountDataSourceProvider;

  public AccountGetUserInfoStoreUseCase_Factory(
      s_2<LocalAccountDataSource> localAccountDataSourceProvider) {
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
  }

  @Override
  public AccountGetUserInfoStoreUseCase get() {
    // The provider is called only here, never in the constructor, so a null provider surfaces on
    // the first get().
    return newInstance(localAccountDataSourceProvider.get());
  }

  public static AccountGetUserInfoStoreUseCase_Factory create(
      s_2<LocalAccountDataSource> localAccountDataSourceProvider) {
    return new AccountGetUserInfoStoreUseCase_Factory(localAccountDataSourceProvider);
  }

  public static AccountGetUserInfoStoreUseCase newInstance(
      LocalAccountDataSource localAccountDataSource) {
    return new AccountGetUserInfoStoreUseCase(localAccountDataSource);
  }
}
