/*
 * Dagger factory that builds a BasketUnavailableProductsDataSourceImpl from an unavailable
 * products service and a token provider. The constructor keeps both providers, and get() resolves
 * them and hands them to newInstance, which invokes the implementation constructor. create offers
 * the same wiring as a static call for component code.
 */
package com.cysanex.fid.android.basket.data.api.datasources;

import com.cysanex.fid.android.basket.data.api.services.BasketUnavailableProductsService;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketUnavailableProductsDataSourceImpl_Factory implements Factory<BasketUnavailableProductsDataSourceImpl> {
  private final Provider<BasketUnavailableProductsService> unavailableProductsServiceProvider;

  private final Provider<TokenProvider> tokenProvider;

  public BasketUnavailableProductsDataSourceImpl_Factory(
      Provider<BasketUnavailableProductsService> unavailableProductsServiceProvider,
      Provider<TokenProvider> tokenProvider) {
    this.unavailableProductsServiceProvider = unavailableProductsServiceProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public BasketUnavailableProductsDataSourceImpl get() {
    // Neither provider result is cached here, so every call yields a new data source built from
    // the providers' current instances.
    return newInstance(unavailableProductsServiceProvider.get(), tokenProvider.get());
  }

  public static BasketUnavailableProductsDataSourceImpl_Factory create(
      Provider<BasketUnavailableProductsService> unavailableProductsServiceProvider,
      Provider<TokenProvider> tokenProvider) {
    return new BasketUnavailableProductsDataSourceImpl_Factory(unavailableProductsServiceProvider, tokenProvider);
  }

  /**
   * Lets callers that already hold the service and token provider build the data source without
   * going through providers.
   */
  public static BasketUnavailableProductsDataSourceImpl newInstance(
      BasketUnavailableProductsService unavailableProductsService, TokenProvider tokenProvider) {
    return new BasketUnavailableProductsDataSourceImpl(unavailableProductsService, tokenProvider);
  }
}
