/*
 * Dagger factory that builds a BasketSwitchSimuDataSource from the switch simulation API and a
 * token provider. get() resolves both providers and passes them to newInstance, which calls the
 * constructor, while create only wraps the two providers.
 */
package com.cysanex.fid.android.basket.data.api.datasources;

import com.cysanex.fid.android.basket.data.api.services.BasketSwitchSimulationApi;
import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketSwitchSimuDataSource_Factory implements Factory<BasketSwitchSimuDataSource> {
  private final Provider<BasketSwitchSimulationApi> apiProvider;

  private final Provider<TokenProvider> tokenProvider;

  public BasketSwitchSimuDataSource_Factory(Provider<BasketSwitchSimulationApi> apiProvider,
      Provider<TokenProvider> tokenProvider) {
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public BasketSwitchSimuDataSource get() {
    // The API provider is resolved before the token provider, and a fresh data source is built on
    // every call.
    return newInstance(apiProvider.get(), tokenProvider.get());
  }

  public static BasketSwitchSimuDataSource_Factory create(
      Provider<BasketSwitchSimulationApi> apiProvider, Provider<TokenProvider> tokenProvider) {
    return new BasketSwitchSimuDataSource_Factory(apiProvider, tokenProvider);
  }

  public static BasketSwitchSimuDataSource newInstance(BasketSwitchSimulationApi api,
      TokenProvider tokenProvider) {
    // Static path for callers that already hold both dependencies and want to skip the providers.
    return new BasketSwitchSimuDataSource(api, tokenProvider);
  }
}
