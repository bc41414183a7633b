/*
 * Supplies the Retrofit bound under BffCustomersOtpManagementApiGateway. It pulls a
 * RetrofitFactory, BffApiHeaders, a JsonApp-qualified Json and the AppEnvironment from their
 * providers. These go to NetworkModule.Companion.provideBffOtpApiGateway. Dagger creates the class
 * with create and calls get for each injection.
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
 * The qualifier names tie the returned Retrofit to BffCustomersOtpManagementApiGateway and the
 * Json input to JsonApp. No scope is recorded, so nothing is held between calls.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffCustomersOtpManagementApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffOtpApiGatewayFactory implements Factory<Retrofit> {
  // Storing providers means constructing this factory triggers no dependency lookups.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffOtpApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the providers in argument order and runs the companion method again.
    return provideBffOtpApiGateway(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideBffOtpApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffOtpApiGatewayFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  public static Retrofit provideBffOtpApiGateway(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    // If the companion method returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffOtpApiGateway(factory, bffApiHeaders, json, appEnvironment));
  }
}
