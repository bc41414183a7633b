package com.cysanex.fid.android.account.data.datasource;

import com.cysanex.fid.android.account.data.service.AccountApiService;
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi;
import com.cysanex.fid.android.shared.network.AccountHeadersProvider;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped Dagger factory: every get() yields a fresh RemoteAccountDataSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteAccountDataSource_Factory implements Factory<RemoteAccountDataSource> {
  private final Provider<AccountApiService> accountApiServiceProvider;

  private final Provider<AccountHeadersProvider> accountHeadersProvider;

  private final Provider<BffCustomersManagementApi> customerManagementApiServiceProvider;

  private final Provider<TokenProvider> tokenProvider;

  /**
   * Only stores the providers; no dependency is requested until get().
   */
  public RemoteAccountDataSource_Factory(Provider<AccountApiService> accountApiServiceProvider,
      Provider<AccountHeadersProvider> accountHeadersProvider,
      Provider<BffCustomersManagementApi> customerManagementApiServiceProvider,
      Provider<TokenProvider> tokenProvider) {
    this.accountApiServiceProvider = accountApiServiceProvider;
    this.accountHeadersProvider = accountHeadersProvider;
    this.customerManagementApiServiceProvider = customerManagementApiServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteAccountDataSource get() {
    // Each get() queries every provider once. Whether those return shared objects depends on their
    // own bindings, not on this factory.
    return newInstance(accountApiServiceProvider.get(), accountHeadersProvider.get(), customerManagementApiServiceProvider.get(), tokenProvider.get());
  }

  public static RemoteAccountDataSource_Factory create(
      Provider<AccountApiService> accountApiServiceProvider,
      Provider<AccountHeadersProvider> accountHeadersProvider,
      Provider<BffCustomersManagementApi> customerManagementApiServiceProvider,
      Provider<TokenProvider> tokenProvider) {
    return new RemoteAccountDataSource_Factory(accountApiServiceProvider, accountHeadersProvider, customerManagementApiServiceProvider, tokenProvider);
  }

  /**
   * Builds the instance without providers, e.g. in tests. Arguments go straight to the
   * RemoteAccountDataSource constructor in this order.
   */
  public static RemoteAccountDataSource newInstance(AccountApiService accountApiService,
      AccountHeadersProvider accountHeadersProvider,
      BffCustomersManagementApi customerManagementApiService, TokenProvider tokenProvider) {
    return new RemoteAccountDataSource(accountApiService, accountHeadersProvider, customerManagementApiService, tokenProvider);
  }
}
