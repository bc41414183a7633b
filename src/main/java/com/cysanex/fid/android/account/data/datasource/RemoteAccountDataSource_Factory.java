/*
 * Dagger-generated factory that builds a RemoteAccountDataSource from four dependencies: the
 * account API, a headers provider, the customer-management API and a token refresher. get()
 * resolves every provider and forwards the values to newInstance, which calls the constructor in
 * the same order. create() only stores the providers. No scope is recorded, so this factory never
 * reuses an instance.
 */
package com.cysanex.fid.android.account.data.datasource;

import app.network.api.AccountApi;
import com.cysanex.fid.android.bff_data_shared.data.api.services.BffCustomersManagementApi;
import com.cysanex.fid.android.shared.network.HeadersProvider;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteAccountDataSource_Factory implements Factory<RemoteAccountDataSource> {
  private final Provider<AccountApi> accountApiServiceProvider;

  private final Provider<HeadersProvider> accountHeadersProvider;

  private final Provider<BffCustomersManagementApi> customerManagementApiServiceProvider;

  /**
   * Despite its name, this field supplies a TokenRefresher, and that is what reaches the
   * constructor's last parameter.
   */
  private final Provider<TokenRefresher> tokenProvider;

  public RemoteAccountDataSource_Factory(Provider<AccountApi> accountApiServiceProvider,
      Provider<HeadersProvider> accountHeadersProvider,
      Provider<BffCustomersManagementApi> customerManagementApiServiceProvider,
      Provider<TokenRefresher> tokenProvider) {
    this.accountApiServiceProvider = accountApiServiceProvider;
    this.accountHeadersProvider = accountHeadersProvider;
    this.customerManagementApiServiceProvider = customerManagementApiServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RemoteAccountDataSource get() {
    // The four providers are queried again on every call. Each new data source therefore receives
    // whatever instances the providers return at that moment, which may or may not be shared
    // between calls.
    return newInstance(accountApiServiceProvider.get(), accountHeadersProvider.get(), customerManagementApiServiceProvider.get(), tokenProvider.get());
  }

  public static RemoteAccountDataSource_Factory create(
      Provider<AccountApi> accountApiServiceProvider,
      Provider<HeadersProvider> accountHeadersProvider,
      Provider<BffCustomersManagementApi> customerManagementApiServiceProvider,
      Provider<TokenRefresher> tokenProvider) {
    return new RemoteAccountDataSource_Factory(accountApiServiceProvider, accountHeadersProvider, customerManagementApiServiceProvider, tokenProvider);
  }

  /**
   * Static construction path that takes already resolved dependencies and needs no providers.
   * get() delegates here, so a change to the constructor's signature must be mirrored in both
   * places.
   */
  public static RemoteAccountDataSource newInstance(AccountApi accountApiService,
      HeadersProvider accountHeadersProvider,
      BffCustomersManagementApi customerManagementApiService, TokenRefresher tokenProvider) {
    return new RemoteAccountDataSource(accountApiService, accountHeadersProvider, customerManagementApiService, tokenProvider);
  }
}
