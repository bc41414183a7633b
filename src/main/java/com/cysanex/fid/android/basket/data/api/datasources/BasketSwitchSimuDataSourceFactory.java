/*
 * Supplies BasketSwitchSimuDataSource objects to Dagger by combining a BasketSwitchSimulationApi
 * and a TokenProvider. get() resolves both providers on every call and hands them to newInstance,
 * so each request builds a new data source from whatever the providers return at that moment.
 */
package com.cysanex.fid.android.basket.data.api.datasources;

import com.cysanex.fid.android.basket.data.api.services.BasketSwitchSimulationApi;

import com.cysanex.fid.android.shared.network.TokenProvider;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSwitchSimuDataSourceFactory implements Factory<BasketSwitchSimuDataSource> {
  public final Provider<BasketSwitchSimulationApi> switchSimuServiceProvider;

  public final Provider<TokenProvider> tokenProviderProvider;

  public BasketSwitchSimuDataSourceFactory(Provider<BasketSwitchSimulationApi> switchSimuServiceProvider,
      Provider<TokenProvider> tokenProviderProvider) {
    this.switchSimuServiceProvider = switchSimuServiceProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public BasketSwitchSimuDataSource get() {
    // No caching happens here; reuse of a single instance can only come from how the providers
    // themselves are bound.
    return newInstance(switchSimuServiceProvider.get(), tokenProviderProvider.get());
  }

  public static BasketSwitchSimuDataSourceFactory create(
      Provider<BasketSwitchSimulationApi> switchSimuServiceProvider,
      Provider<TokenProvider> tokenProviderProvider) {
    return new BasketSwitchSimuDataSourceFactory(switchSimuServiceProvider, tokenProviderProvider);
  }

  /**
   * Can be called without a factory instance; it takes already-resolved dependencies in the same
   * order as the constructor.
   */
  public static BasketSwitchSimuDataSource newInstance(BasketSwitchSimulationApi switchSimuService,
      TokenProvider tokenProvider) {
    return new BasketSwitchSimuDataSource(switchSimuService, tokenProvider);
  }
}
