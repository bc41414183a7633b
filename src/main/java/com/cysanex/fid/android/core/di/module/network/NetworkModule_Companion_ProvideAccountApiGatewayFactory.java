/*
 * Builds the Retrofit for the AccountApiGateway binding by taking a RetrofitFactory,
 * ApplicationAuthApiHeaders, a Json instance and the AppEnvironment from their providers and
 * handing them to NetworkModule.Companion.provideAccountApiGateway. Dagger gets an instance
 * through create, then calls get whenever this Retrofit is needed. The static provide method can
 * also be called directly with values already in hand.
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
 * The qualifier list records AccountApiGateway for the result and JsonApp for the Json input. The
 * empty scope metadata means this class keeps no instance between calls.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.AccountApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideAccountApiGatewayFactory implements Factory<Retrofit> {
  // Providers are stored instead of resolved values, so no dependency is looked up until get runs.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideAccountApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.userAuthApiHeadersProvider = userAuthApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so each call asks the factory, headers, Json and
    // environment providers in that order. Nothing is cached here, so every call reaches the
    // companion method again.
    return provideAccountApiGateway(factoryProvider.get(), userAuthApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideAccountApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideAccountApiGatewayFactory(factoryProvider, userAuthApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  public static Retrofit provideAccountApiGateway(RetrofitFactory factory,
      ApplicationAuthApiHeaders userAuthApiHeaders, Json json, AppEnvironment appEnvironment) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null Retrofit never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAccountApiGateway(factory, userAuthApiHeaders, json, appEnvironment));
  }
}
