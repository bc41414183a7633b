/*
 * Supplies MemoRemoteDatasource objects to Dagger from three providers: a ShoppingListApi, a
 * FlaggedHeadersProvider and a TokenRefresher. The constructor and create() store them. get()
 * reads each provider once and passes the values, in constructor order, to newInstance(), which
 * calls the datasource constructor. The binding is unscoped, and every get() produces a new
 * datasource with fresh provider lookups.
 */
package com.cysanex.fid.android.data.repositories.datasource.memos;

import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.headers3.FlaggedHeadersProvider;
import app.shopping.ShoppingListApi;

import javax.inject.Provider;

/**
 * Empty scope metadata means no scope, consistent with a new datasource per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoRemoteDatasourceFactory implements Factory<MemoRemoteDatasource> {
  public final Provider<ShoppingListApi> serviceProvider;

  public final Provider<FlaggedHeadersProvider> apiProvider;

  public final Provider<TokenRefresher> networkClientProvider;

  public MemoRemoteDatasourceFactory(Provider<ShoppingListApi> serviceProvider,
      Provider<FlaggedHeadersProvider> apiProvider,
      Provider<TokenRefresher> networkClientProvider) {
    this.serviceProvider = serviceProvider;
    this.apiProvider = apiProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public MemoRemoteDatasource get() {
    // Providers are read in the order service, api, network client. A failure in an earlier
    // provider prevents the later ones from being queried.
    return newInstance(serviceProvider.get(), apiProvider.get(), networkClientProvider.get());
  }

  public static MemoRemoteDatasourceFactory create(Provider<ShoppingListApi> serviceProvider,
      Provider<FlaggedHeadersProvider> apiProvider,
      Provider<TokenRefresher> networkClientProvider) {
    return new MemoRemoteDatasourceFactory(serviceProvider, apiProvider, networkClientProvider);
  }

  /**
   * The three parameter types differ, so misordered arguments fail to compile. The values reach
   * the constructor unchecked, null included.
   */
  public static MemoRemoteDatasource newInstance(ShoppingListApi service,
      FlaggedHeadersProvider api, TokenRefresher networkClient) {
    return new MemoRemoteDatasource(service, api, networkClient);
  }
}
