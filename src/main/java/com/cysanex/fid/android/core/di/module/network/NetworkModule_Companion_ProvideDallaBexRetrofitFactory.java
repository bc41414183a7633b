/*
 * Supplies a Retrofit for the BffDallaBexGateway qualifier from a RetrofitFactory, BffApiHeaders,
 * the JsonApp Json and the AppEnvironment. The constructor or create only stores the four
 * providers. Each get() pulls one value from each and hands them to the static provide method,
 * which calls NetworkModule.Companion.provideDallaBexRetrofit and rejects a null result. No scope
 * is recorded, so every get() calls the module method afresh.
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

/**
 * Binds Retrofit under BffDallaBexGateway with the JsonApp Json. It takes the same types as
 * the legacy price checker binding, so the qualifier alone decides which instance an injection
 * point receives.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.cysanex.fid.android.shared.di.annotation.BffDallaBexGateway",
  "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideDallaBexRetrofitFactory implements Factory<Retrofit> {
  // Kept as a provider so the RetrofitFactory is obtained only when a Retrofit is requested.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  // Filled from the JsonApp binding named in QualifierMetadata.
  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  // Stores the providers without calling any of them.
  public NetworkModule_Companion_ProvideDallaBexRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // All four dependencies are fetched on each call, in the same order as the provide method's
    // parameters.
    return provideDallaBexRetrofit(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideDallaBexRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    // Same wiring as the constructor, offered as a static method for the component to call.
    return new NetworkModule_Companion_ProvideDallaBexRetrofitFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  public static Retrofit provideDallaBexRetrofit(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    // Delegates to the module method and throws NullPointerException if it returns null, so a
    // Retrofit taken from this binding is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideDallaBexRetrofit(factory, bffApiHeaders, json, appEnvironment));
  }
}
