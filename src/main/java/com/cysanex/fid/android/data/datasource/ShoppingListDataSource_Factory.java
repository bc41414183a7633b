/*
 * Creates ShoppingListDataSource from a ShoppingListApiService, a ShoppingListsHeaders and a
 * TokenProvider. No scope or qualifier is recorded, so each get() returns a new data source built
 * from whatever the three providers return at that moment.
 */
package com.cysanex.fid.android.data.datasource;

import com.cysanex.fid.android.data.provider.headers.ShoppingListsHeaders;
import com.cysanex.fid.android.data.service.ShoppingListApiService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListDataSource_Factory implements Factory<ShoppingListDataSource> {
  private final Provider<ShoppingListApiService> serviceProvider;

  private final Provider<ShoppingListsHeaders> shoppingListsHeadersProvider;

  private final Provider<TokenProvider> tokenProvider;

  /**
   * Only keeps the providers; none of them is called until get().
   */
  public ShoppingListDataSource_Factory(Provider<ShoppingListApiService> serviceProvider,
      Provider<ShoppingListsHeaders> shoppingListsHeadersProvider,
      Provider<TokenProvider> tokenProvider) {
    this.serviceProvider = serviceProvider;
    this.shoppingListsHeadersProvider = shoppingListsHeadersProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ShoppingListDataSource get() {
    // Resolves the service, the headers and the token provider, left to right. This order must
    // match the newInstance() parameters, and an exception from any provider means no data source
    // is built.
    return newInstance(serviceProvider.get(), shoppingListsHeadersProvider.get(), tokenProvider.get());
  }

  public static ShoppingListDataSource_Factory create(Provider<ShoppingListApiService> serviceProvider,
      Provider<ShoppingListsHeaders> shoppingListsHeadersProvider,
      Provider<TokenProvider> tokenProvider) {
    return new ShoppingListDataSource_Factory(serviceProvider, shoppingListsHeadersProvider, tokenProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the dependencies.
   */
  public static ShoppingListDataSource newInstance(ShoppingListApiService service,
      ShoppingListsHeaders shoppingListsHeaders, TokenProvider tokenProvider) {
    return new ShoppingListDataSource(service, shoppingListsHeaders, tokenProvider);
  }
}
