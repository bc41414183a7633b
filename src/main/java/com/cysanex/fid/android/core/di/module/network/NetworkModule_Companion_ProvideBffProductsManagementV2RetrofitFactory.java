/*
 * Builds the Retrofit client bound under the BffProductsManagementApiV2Gateway qualifier. It uses
 * the same inputs as the first products-management factory but calls
 * NetworkModule.Companion.provideBffProductsManagementV2Retrofit instead. Those inputs are a
 * RetrofitFactory, BffApiHeaders, the JsonApp Json and the AppEnvironment. The factory holds no
 * instance of its own, so each get() goes through the module method again and then through a null
 * check.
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
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiV2Gateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffProductsManagementV2RetrofitFactory implements Factory<Retrofit> {
  // Each dependency stays behind its provider until a Retrofit is actually requested.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffProductsManagementV2RetrofitFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  // Every call fetches fresh values from all four providers and then builds through the static
  // provide method.
  @Override
  public Retrofit get() {
    return provideBffProductsManagementV2Retrofit(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  // Wiring entry point for the component. It only stores the given providers and creates nothing
  // yet.
  public static NetworkModule_Companion_ProvideBffProductsManagementV2RetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffProductsManagementV2RetrofitFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Also usable directly with ready-made arguments. A null coming back from the module method
  // makes checkNotNullFromProvides throw instead of leaking null into the graph.
  public static Retrofit provideBffProductsManagementV2Retrofit(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffProductsManagementV2Retrofit(factory, bffApiHeaders, json, appEnvironment));
  }
}
