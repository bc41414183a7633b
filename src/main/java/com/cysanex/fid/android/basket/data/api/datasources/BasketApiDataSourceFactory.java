/*
 * Builds BasketApiDataSource objects for Dagger from three injected providers. Each call to get()
 * takes a value from every provider, in constructor-argument order, and passes them to
 * newInstance, which calls the data source constructor directly. Nothing is cached here, so each
 * get() yields a new object. The static create and newInstance methods let a component build the
 * factory, or the object itself, without going through get().
 */
package com.cysanex.fid.android.basket.data.api.datasources;

import basket.api.BasketApi;

import com.cysanex.fid.android.shared.network.HeaderSource;
import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketApiDataSourceFactory implements Factory<BasketApiDataSource> {
  public final Provider<BasketApi> apiServiceProvider;

  public final Provider<HeaderSource> networkConfigProvider;

  public final Provider<TokenRefresher> apiClientProvider;

  public BasketApiDataSourceFactory(Provider<BasketApi> apiServiceProvider,
      Provider<HeaderSource> networkConfigProvider, Provider<TokenRefresher> apiClientProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BasketApiDataSource get() {
    // The arguments must follow the BasketApiDataSource constructor: BasketApi, then HeaderSource,
    // then TokenRefresher.
    return newInstance(apiServiceProvider.get(), networkConfigProvider.get(), apiClientProvider.get());
  }

  public static BasketApiDataSourceFactory create(Provider<BasketApi> apiServiceProvider,
      Provider<HeaderSource> networkConfigProvider, Provider<TokenRefresher> apiClientProvider) {
    return new BasketApiDataSourceFactory(apiServiceProvider, networkConfigProvider, apiClientProvider);
  }

  public static BasketApiDataSource newInstance(BasketApi apiService, HeaderSource networkConfig,
      TokenRefresher apiClient) {
    return new BasketApiDataSource(apiService, networkConfig, apiClient);
  }
}
