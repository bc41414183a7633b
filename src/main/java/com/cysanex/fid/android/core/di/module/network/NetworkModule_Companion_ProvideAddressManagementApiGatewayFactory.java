/*
 * Supplies the Retrofit bound under BffAddressManagementApiGateway. It resolves a RetrofitFactory,
 * ApplicationAuthApiHeaders, the AppEnvironment and a JsonApp-qualified Json, then delegates to
 * NetworkModule.Companion.provideAddressManagementApiGateway. Dagger creates the class through
 * create and calls get for each request. The static method lets the same construction run without
 * providers.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.core.network.headers.ApplicationAuthApiHeaders;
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
 * This binding names two qualifiers, one for the Retrofit it returns and JsonApp for its Json
 * input. The scope metadata is empty, so results are not held here.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffAddressManagementApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideAddressManagementApiGatewayFactory implements Factory<Retrofit> {
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider;

  // Here the environment comes before Json, unlike the account factory. The constructor, create
  // and get all follow the companion method's parameter order, so the four must be reordered
  // together.
  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<Json> jsonProvider;

  public NetworkModule_Companion_ProvideAddressManagementApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider,
      Provider<AppEnvironment> appEnvironmentProvider, Provider<Json> jsonProvider) {
    this.factoryProvider = factoryProvider;
    this.userAuthApiHeadersProvider = userAuthApiHeadersProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves all four providers afresh, in argument order, and passes the values
    // straight through.
    return provideAddressManagementApiGateway(factoryProvider.get(), userAuthApiHeadersProvider.get(), appEnvironmentProvider.get(), jsonProvider.get());
  }

  public static NetworkModule_Companion_ProvideAddressManagementApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider,
      Provider<AppEnvironment> appEnvironmentProvider, Provider<Json> jsonProvider) {
    return new NetworkModule_Companion_ProvideAddressManagementApiGatewayFactory(factoryProvider, userAuthApiHeadersProvider, appEnvironmentProvider, jsonProvider);
  }

  public static Retrofit provideAddressManagementApiGateway(RetrofitFactory factory,
      ApplicationAuthApiHeaders userAuthApiHeaders, AppEnvironment appEnvironment, Json json) {
    // A null from the companion method turns into a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAddressManagementApiGateway(factory, userAuthApiHeaders, appEnvironment, json));
  }
}
