/*
 * Supplies the Retrofit client bound under the BffStoresManagementApiGateway qualifier. On get()
 * it resolves the RetrofitFactory, a BffApiHeaders instance, the JsonApp Json and the
 * AppEnvironment. It passes them to NetworkModule.Companion.provideBffStoresManagementRetrofit and
 * refuses a null result. The factory keeps no built client, so each call goes through the module
 * method.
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
    "com.cysanex.fid.android.shared.di.annotation.BffStoresManagementApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffStoresManagementRetrofitFactory implements Factory<Retrofit> {
  // The RetrofitFactory stays behind its provider, so it is not resolved until a client is
  // requested.
  private final Provider<RetrofitFactory> factoryProvider;

  // Despite its name, this provider yields BffApiHeaders, the same header type the other BFF
  // factories here receive.
  private final Provider<BffApiHeaders> userAuthApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffStoresManagementRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> userAuthApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.userAuthApiHeadersProvider = userAuthApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  // Fetches each of the four dependencies on every call and forwards them to the static provide
  // method.
  @Override
  public Retrofit get() {
    return provideBffStoresManagementRetrofit(factoryProvider.get(), userAuthApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  // The component wires the factory through this method. The providers are only stored, not
  // resolved.
  public static NetworkModule_Companion_ProvideBffStoresManagementRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<BffApiHeaders> userAuthApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffStoresManagementRetrofitFactory(factoryProvider, userAuthApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Static path for building the client from concrete arguments. If the module method returns
  // null, checkNotNullFromProvides throws.
  public static Retrofit provideBffStoresManagementRetrofit(RetrofitFactory factory,
      BffApiHeaders userAuthApiHeaders, Json json, AppEnvironment appEnvironment) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffStoresManagementRetrofit(factory, userAuthApiHeaders, json, appEnvironment));
  }
}
