/*
 * Produces the Retrofit bound under the BffProductsManagementNoTokenInterceptor qualifier. It
 * resolves a RetrofitFactory, BffApiHeaders, a JsonApp-qualified Json and the AppEnvironment, then
 * delegates to NetworkModule.Companion.provideBffProductsManagementNoTokenInterceptor. Despite its
 * name, the binding yields a Retrofit, not an interceptor. Dagger gets the class through create
 * and calls get per request.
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

/**
 * BffProductsManagementNoTokenInterceptor qualifies the returned Retrofit and JsonApp qualifies
 * the Json input. The empty scope metadata means no instance is cached here.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideBffProductsManagementNoTokenInterceptorFactory implements Factory<Retrofit> {
  // The providers are kept unresolved, so each lookup waits for get.
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<BffApiHeaders> bffApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideBffProductsManagementNoTokenInterceptorFactory(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.bffApiHeadersProvider = bffApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Every call asks the four providers in argument order and builds through the companion method
    // again.
    return provideBffProductsManagementNoTokenInterceptor(factoryProvider.get(), bffApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideBffProductsManagementNoTokenInterceptorFactory create(
      Provider<RetrofitFactory> factoryProvider, Provider<BffApiHeaders> bffApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideBffProductsManagementNoTokenInterceptorFactory(factoryProvider, bffApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Accepts resolved values directly, so the same Retrofit can be built without Dagger providers.
  public static Retrofit provideBffProductsManagementNoTokenInterceptor(RetrofitFactory factory,
      BffApiHeaders bffApiHeaders, Json json, AppEnvironment appEnvironment) {
    // A null result from the companion method is turned into a NullPointerException, so get never
    // returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideBffProductsManagementNoTokenInterceptor(factory, bffApiHeaders, json, appEnvironment));
  }
}
