/*
 * Builds UtilitiesDataSource instances for dependency injection. The factory holds providers for
 * BffUtilitiesManagementApi, ErrorReporter and TokenRefresher, resolves all three in each get, and
 * passes them by position to newInstance, which constructs the data source.
 */
package com.cysanex.fid.android.utilities.data.api.datasource;

import com.cysanex.fid.android.bff_data_shared.data.api.services.BffUtilitiesManagementApi;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import reporting.ErrorReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesDataSourceFactory implements Factory<UtilitiesDataSource> {
  public final Provider<BffUtilitiesManagementApi> apiProvider;

  /**
   * Supplies the ErrorReporter that newInstance receives as its second argument, there named
   * tokenStore.
   */
  public final Provider<ErrorReporter> tokenStoreProvider;

  public final Provider<TokenRefresher> networkClientProvider;

  public UtilitiesDataSourceFactory(Provider<BffUtilitiesManagementApi> apiProvider,
      Provider<ErrorReporter> tokenStoreProvider,
      Provider<TokenRefresher> networkClientProvider) {
    this.apiProvider = apiProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public UtilitiesDataSource get() {
    // Each get builds a separate UtilitiesDataSource, with arguments in the order api,
    // ErrorReporter, TokenRefresher, matching the constructor called in newInstance.
    return newInstance(apiProvider.get(), tokenStoreProvider.get(), networkClientProvider.get());
  }

  public static UtilitiesDataSourceFactory create(
      Provider<BffUtilitiesManagementApi> apiProvider, Provider<ErrorReporter> tokenStoreProvider,
      Provider<TokenRefresher> networkClientProvider) {
    return new UtilitiesDataSourceFactory(apiProvider, tokenStoreProvider, networkClientProvider);
  }

  public static UtilitiesDataSource newInstance(BffUtilitiesManagementApi api,
      ErrorReporter tokenStore, TokenRefresher networkClient) {
    return new UtilitiesDataSource(api, tokenStore, networkClient);
  }
}
