/*
 * Produces the Retrofit bound under BffBasketSwitchApiGateway. It resolves a RetrofitFactory,
 * BffApiHeaders, a JsonApp-qualified Json and the AppEnvironment, then passes them to
 * NetworkModule.Companion.provideBffBasketSwitchRetrofit. The class is made through create and
 * used through get. The static method lets callers with ready values skip the providers.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.core.network.headers.BffApiHeaders;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

/**
 * The qualifier metadata pairs BffBasketSwitchApiGateway for the output with JsonApp for the Json
 * parameter. The empty scope metadata means results are not cached here.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffBasketSwitchApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffBasketSwitchRetrofitFactory implements Factory<Retrofit> {
  // Holding providers defers each lookup until get runs.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffBasketSwitchRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the providers in argument order: factory, headers, Json, then
    // environment. It then rebuilds through the companion method.
    return provideBffBasketSwitchRetrofit(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideBffBasketSwitchRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffBasketSwitchRetrofitFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  public static Retrofit provideBffBasketSwitchRetrofit(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    // A null from the companion method becomes a NullPointerException instead of a null Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffBasketSwitchRetrofit(factory, bffApiHeaders, json, appEnvironment));
  }
}
