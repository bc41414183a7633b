/*
 * Dagger factory for ShoppingListDataSource, which combines the ShoppingListApi, a
 * FlaggedHeadersProvider and a TokenRefresher. The constructor stores the providers, and each
 * get() resolves them in that order and passes the three values to newInstance. The binding is
 * unscoped and no instance is reused.
 */
package com.cysanex.fid.android.data.datasource;

import app.headers3.FlaggedHeadersProvider;
import app.shopping.ShoppingListApi;

import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListDataSourceFactory implements Factory<ShoppingListDataSource> {
  public final Provider<ShoppingListApi> shoppingListProvider;

  /**
   * Supplies the FlaggedHeadersProvider passed as the second constructor argument.
   */
  public final Provider<FlaggedHeadersProvider> itemProvider;

  public final Provider<TokenRefresher> networkClientProvider;

  public ShoppingListDataSourceFactory(Provider<ShoppingListApi> shoppingListProvider,
      Provider<FlaggedHeadersProvider> itemProvider,
      Provider<TokenRefresher> networkClientProvider) {
    this.shoppingListProvider = shoppingListProvider;
    this.itemProvider = itemProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public ShoppingListDataSource get() {
    return newInstance(shoppingListProvider.get(), itemProvider.get(), networkClientProvider.get());
  }

  /**
   * Returns a new factory on each call.
   */
  public static ShoppingListDataSourceFactory create(
      Provider<ShoppingListApi> shoppingListProvider,
      Provider<FlaggedHeadersProvider> itemProvider,
      Provider<TokenRefresher> networkClientProvider) {
    return new ShoppingListDataSourceFactory(shoppingListProvider, itemProvider, networkClientProvider);
  }

  /**
   * Positional order is API, headers provider, token refresher; the three types differ, so a wrong
   * order fails to compile.
   */
  public static ShoppingListDataSource newInstance(ShoppingListApi shoppingList,
      FlaggedHeadersProvider item, TokenRefresher networkClient) {
    return new ShoppingListDataSource(shoppingList, item, networkClient);
  }
}
