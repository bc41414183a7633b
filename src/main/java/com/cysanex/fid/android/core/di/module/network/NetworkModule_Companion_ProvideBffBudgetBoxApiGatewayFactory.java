/*
 * Builds the Retrofit bound under BffBudgetBoxAuthenticationApiGateway from a RetrofitFactory,
 * BffApiHeaders, a JsonApp-qualified Json and the AppEnvironment. The construction happens in
 * NetworkModule.Companion.provideBffBudgetBoxApiGateway. Dagger obtains this class through create
 * and calls get on demand.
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
 * Two qualifiers are recorded: one on the returned Retrofit and JsonApp on the Json input. Scope
 * metadata is empty, so this class keeps nothing.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffBudgetBoxAuthenticationApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffBudgetBoxApiGatewayFactory implements Factory<Retrofit> {
  // The providers stay unresolved until get is called.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffBudgetBoxApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Every call asks all four providers again in argument order and calls the companion method.
    // Two calls can therefore yield separate Retrofit objects unless the companion method reuses
    // one.
    return provideBffBudgetBoxApiGateway(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideBffBudgetBoxApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffBudgetBoxApiGatewayFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Takes already-resolved values, so tests or other code can build the same Retrofit without
  // providers.
  public static Retrofit provideBffBudgetBoxApiGateway(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    // Throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffBudgetBoxApiGateway(factory, bffApiHeaders, json, appEnvironment));
  }
}
