/*
 * Builds the Retrofit client bound under the BffDlvApiGateway qualifier. Unlike the BFF factories,
 * it takes ApplicationAuthApiHeaders rather than BffApiHeaders. On get() it resolves the
 * RetrofitFactory, those headers, the JsonApp Json and the AppEnvironment. It then calls
 * NetworkModule.Companion.provideDlvRetrofit and rejects a null result, caching nothing between
 * calls.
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

@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffDlvApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideDlvRetrofitFactory implements Factory<Retrofit> {
  // Providers keep every dependency unresolved until get() is called.
  private final Provider<RetrofitFactory> factoryProvider;

  // Supplies ApplicationAuthApiHeaders, not the BFF header type.
  private final Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideDlvRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.userAuthApiHeadersProvider = userAuthApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  // Resolves the four providers on each call and forwards them to the static provide method.
  @Override
  public Retrofit get() {
    return provideDlvRetrofit(factoryProvider.get(), userAuthApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  // The component wires the factory here. The providers are stored and no dependency is built yet.
  public static NetworkModule_Companion_ProvideDlvRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideDlvRetrofitFactory(factoryProvider, userAuthApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Usable without an instance. A null returned by the module method surfaces as a
  // NullPointerException from checkNotNullFromProvides.
  public static Retrofit provideDlvRetrofit(RetrofitFactory factory,
      ApplicationAuthApiHeaders userAuthApiHeaders, Json json, AppEnvironment appEnvironment) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideDlvRetrofit(factory, userAuthApiHeaders, json, appEnvironment));
  }
}
