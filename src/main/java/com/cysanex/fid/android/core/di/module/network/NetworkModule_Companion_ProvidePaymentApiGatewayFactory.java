/*
 * Supplies a Retrofit for the BffPaymentApiGateway qualifier from a RetrofitFactory,
 * BffCustomerApiHeaders, the JsonApp Json and the AppEnvironment. It uses BffCustomerApiHeaders,
 * while the DallaBex and utilities bindings use BffApiHeaders. The factory keeps only providers;
 * get() resolves all four and calls the static method, which delegates to
 * NetworkModule.Companion.providePaymentApiGateway. A null from the module becomes a
 * NullPointerException, and the empty scope means every get() calls the module again.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.core.network.headers.BffCustomerApiHeaders;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import kotlinx.serialization.json.Json;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
  "com.cysanex.fid.android.shared.di.annotation.BffPaymentApiGateway",
  "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvidePaymentApiGatewayFactory implements Factory<Retrofit> {
  // Not read until get(), so creating this factory has no network setup cost.
  private final Provider<RetrofitFactory> factoryProvider;

  // Customer-header source; the smart coupon binding takes the same type, so only the
  // BffPaymentApiGateway qualifier keeps the two Retrofit instances apart.
  private final Provider<BffCustomerApiHeaders> bffCustomerApiHeadersProvider;

  // Bound through the JsonApp qualifier in QualifierMetadata.
  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  // Only assigns the providers; no value is requested here.
  public NetworkModule_Companion_ProvidePaymentApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<BffCustomerApiHeaders> bffCustomerApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffCustomerApiHeadersProvider = bffCustomerApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the dependencies at call time, in parameter order, then delegates.
    return providePaymentApiGateway(factoryProvider.get(), bffCustomerApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvidePaymentApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<BffCustomerApiHeaders> bffCustomerApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    // Static wiring path matching the constructor.
    return new NetworkModule_Companion_ProvidePaymentApiGatewayFactory(factoryProvider, bffCustomerApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  public static Retrofit providePaymentApiGateway(RetrofitFactory factory,
      BffCustomerApiHeaders bffCustomerApiHeaders, Json json, AppEnvironment appEnvironment) {
    // A null from the module method raises NullPointerException here rather than reaching the
    // injection point.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providePaymentApiGateway(factory, bffCustomerApiHeaders, json, appEnvironment));
  }
}
