package com.cysanex.fid.android.basket.data.api.datasources;

import basket.api.BasketSwitchApi;

import com.cysanex.fid.android.shared.network.TokenRefresher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies BasketSwitchSimuDataSource; nothing is cached here, so every get() constructs a fresh
 * object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BasketSwitchSimuDataSourceFactory implements Factory<BasketSwitchSimuDataSource> {
  public final Provider<BasketSwitchApi> switchSimuServiceProvider;

  public final Provider<TokenRefresher> apiClientProvider;

  public BasketSwitchSimuDataSourceFactory(Provider<BasketSwitchApi> switchSimuServiceProvider,
      Provider<TokenRefresher> apiClientProvider) {
    this.switchSimuServiceProvider = switchSimuServiceProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * The switch API is resolved before the token refresher, matching the constructor argument
   * order.
   */
  @Override
  public BasketSwitchSimuDataSource get() {
    return newInstance(switchSimuServiceProvider.get(), apiClientProvider.get());
  }

  public static BasketSwitchSimuDataSourceFactory create(
      Provider<BasketSwitchApi> switchSimuServiceProvider,
      Provider<TokenRefresher> apiClientProvider) {
    return new BasketSwitchSimuDataSourceFactory(switchSimuServiceProvider, apiClientProvider);
  }

  /**
   * Direct construction from already resolved dependencies, with no provider lookup.
   */
  public static BasketSwitchSimuDataSource newInstance(BasketSwitchApi switchSimuService,
      TokenRefresher apiClient) {
    return new BasketSwitchSimuDataSource(switchSimuService, apiClient);
  }
}
