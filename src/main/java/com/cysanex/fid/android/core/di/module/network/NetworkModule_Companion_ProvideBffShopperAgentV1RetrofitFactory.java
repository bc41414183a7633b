/*
 * Produces the Retrofit client qualified as BffShopperAgentV1Gateway. When asked, it resolves a
 * RetrofitFactory, BffApiHeaders, the JsonApp Json and the AppEnvironment, then delegates to
 * NetworkModule.Companion.provideBffShopperAgentV1Retrofit. The returned client is checked for
 * null. No instance is cached here, so each get() produces whatever the module method returns on
 * that call.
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

@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffShopperAgentV1Gateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffShopperAgentV1RetrofitFactory implements Factory<Retrofit> {
  // Providers defer the creation of each dependency until get() is invoked.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffShopperAgentV1RetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  // Pulls all four inputs on every call, then hands them to the static provide method in the same
  // order.
  @Override
  public Retrofit get() {
    return provideBffShopperAgentV1Retrofit(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  // Used by the component to hook this factory to the providers it already owns.
  public static NetworkModule_Companion_ProvideBffShopperAgentV1RetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffShopperAgentV1RetrofitFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Lets callers build the client without a factory object. checkNotNullFromProvides turns a null
  // module result into an immediate NullPointerException.
  public static Retrofit provideBffShopperAgentV1Retrofit(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffShopperAgentV1Retrofit(factory, bffApiHeaders, json, appEnvironment));
  }
}
