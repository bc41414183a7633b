/*
 * Builds the Retrofit bound under BffCustomersManagementApiGateway. Unlike the account gateway, it
 * is fed BffCustomerApiHeaders, along with a RetrofitFactory, a JsonApp-qualified Json and the
 * AppEnvironment. These pass unchanged to NetworkModule.Companion.provideBffAccountApiGateway.
 * Dagger makes the class through create and calls get whenever the binding is requested.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.core.network.headers.BffCustomerApiHeaders;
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
 * The first qualifier marks the returned Retrofit and JsonApp marks the Json input. Empty scope
 * metadata means no instance is retained by this class.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffAccountApiGatewayFactory implements Factory<Retrofit> {
  private final Provider<RetrofitFactory> factoryProvider;

  // This is the only factory shown that takes BffCustomerApiHeaders. Its siblings use
  // ApplicationAuthApiHeaders or BffApiHeaders.
  private final Provider<BffCustomerApiHeaders> bffCustomerApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffAccountApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<BffCustomerApiHeaders> bffCustomerApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffCustomerApiHeadersProvider = bffCustomerApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // The four providers are asked in argument order on every call, and the companion method runs
    // each time.
    return provideBffAccountApiGateway(factoryProvider.get(), bffCustomerApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideBffAccountApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<BffCustomerApiHeaders> bffCustomerApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffAccountApiGatewayFactory(factoryProvider, bffCustomerApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  public static Retrofit provideBffAccountApiGateway(RetrofitFactory factory,
      BffCustomerApiHeaders bffCustomerApiHeaders, Json json, AppEnvironment appEnvironment) {
    // checkNotNullFromProvides throws if the companion method gives back null, so null never
    // leaves get.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffAccountApiGateway(factory, bffCustomerApiHeaders, json, appEnvironment));
  }
}
