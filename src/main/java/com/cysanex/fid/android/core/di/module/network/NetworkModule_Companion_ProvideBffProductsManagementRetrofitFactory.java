/*
 * Supplies the Retrofit client bound under the BffProductsManagementApiGateway qualifier. On each
 * get() it pulls a RetrofitFactory, BffApiHeaders, the JsonApp-qualified Json and the
 * AppEnvironment from their providers and passes them to
 * NetworkModule.Companion.provideBffProductsManagementRetrofit. A null result is rejected. Nothing
 * is cached here, so any reuse of the client depends on how the component wraps this factory.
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
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffProductsManagementRetrofitFactory implements Factory<Retrofit> {
  // Kept as providers rather than instances, so no dependency is built until get() runs.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffProductsManagementRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  // Resolves all four providers on every call, in argument order, and forwards them to the static
  // method below.
  @Override
  public Retrofit get() {
    return provideBffProductsManagementRetrofit(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  // The component calls this to wire the factory to its dependency providers.
  public static NetworkModule_Companion_ProvideBffProductsManagementRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffProductsManagementRetrofitFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Static so it can be called without a factory instance. checkNotNullFromProvides throws a
  // NullPointerException if the module method returns null.
  public static Retrofit provideBffProductsManagementRetrofit(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffProductsManagementRetrofit(factory, bffApiHeaders, json, appEnvironment));
  }
}
