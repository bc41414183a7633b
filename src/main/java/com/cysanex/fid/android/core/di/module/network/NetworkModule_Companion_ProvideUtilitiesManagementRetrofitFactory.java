/*
 * Supplies a Retrofit for the BffUtilitiesManagementGateway qualifier from a RetrofitFactory,
 * BffApiHeaders, the JsonApp Json and the AppEnvironment. These inputs match in type the two
 * DallaBex bindings, so a qualifier mix-up would still resolve, but to another Retrofit. The
 * factory holds providers; get() resolves all four and the static method delegates to
 * NetworkModule.Companion.provideUtilitiesManagementRetrofit, rejecting null. No scope means every
 * get() calls the module again.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.core.network.headers.BffApiHeaders;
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
  "com.cysanex.fid.android.shared.di.annotation.BffUtilitiesManagementGateway",
  "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideUtilitiesManagementRetrofitFactory implements Factory<Retrofit> {
  // Resolved lazily in get().
  private final Provider<RetrofitFactory> factoryProvider;

  // Same header type as the DallaBex bindings use.
  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  // Comes from the JsonApp binding listed in QualifierMetadata.
  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  // Only assigns the providers.
  public NetworkModule_Companion_ProvideUtilitiesManagementRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Requests one value from each provider per call and passes them in parameter order.
    return provideUtilitiesManagementRetrofit(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideUtilitiesManagementRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    // Static path to the same construction.
    return new NetworkModule_Companion_ProvideUtilitiesManagementRetrofitFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  public static Retrofit provideUtilitiesManagementRetrofit(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideUtilitiesManagementRetrofit(factory, bffApiHeaders, json, appEnvironment));
  }
}
