/*
 * Supplies a Retrofit for the BffDallaBexLegacyGateway qualifier by passing its four inputs to
 * NetworkModule.Companion.provideDallaBexLegacyRetrofit. The component hands four providers to the
 * constructor or to create, and the factory only stores them. Each get() then reads one value from
 * each provider, in parameter order, and calls the static provide method, which turns a null
 * result into an error. ScopeMetadata has no scope, so nothing is cached here and every get() runs
 * the module method again.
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
 * Binds Retrofit under BffDallaBexLegacyGateway with the JsonApp Json. Its dependencies are
 * the same types as the BffDallaBexGateway binding, so only the qualifier tells them apart.
 * The wrong qualifier still compiles and silently injects the other instance.
 */
@ScopeMetadata
@QualifierMetadata({
  "com.cysanex.fid.android.shared.di.annotation.BffDallaBexLegacyGateway",
  "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideDallaBexLegacyRetrofitFactory implements Factory<Retrofit> {
  // Read only inside get(), so building this factory never creates a RetrofitFactory.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  // Resolved from the JsonApp-qualified Json binding listed in QualifierMetadata, not from an
  // unqualified Json.
  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  // Only stores the providers; no dependency is created until get() is called.
  public NetworkModule_Companion_ProvideDallaBexLegacyRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Asks all four providers for a value on every call, so any provider that is not itself scoped
    // may hand over a fresh object each time.
    return provideDallaBexLegacyRetrofit(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  // Static alternative to the constructor that a component can use to wire this factory without
  // naming the constructor.
  public static NetworkModule_Companion_ProvideDallaBexLegacyRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideDallaBexLegacyRetrofitFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Lets a component call the module method directly, without a factory object;
  // checkNotNullFromProvides throws NullPointerException if the module returns null, since a
  // non-nullable provides method must not yield null.
  public static Retrofit provideDallaBexLegacyRetrofit(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideDallaBexLegacyRetrofit(factory, bffApiHeaders, json, appEnvironment));
  }
}
