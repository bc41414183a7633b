/*
 * Produces the Retrofit client bound under the BffLoyaltyManagementApiGateway qualifier. It has
 * five inputs: the RetrofitFactory, LoyaltyHeaders, the JsonApp Json, the AppEnvironment and a
 * MidFidErrorInterceptor. It is the only factory here that receives an interceptor alongside the
 * headers. On get() all five are resolved and passed to
 * NetworkModule.Companion.provideMidFidBffApiGateway, and a null result is rejected. Nothing is
 * kept between calls, so each get() builds through the module method again.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor;
import com.cysanex.fid.android.loyalty.data.headers.LoyaltyHeaders;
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
    "com.cysanex.fid.android.shared.di.annotation.BffLoyaltyManagementApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideMidFidBffApiGatewayFactory implements Factory<Retrofit> {
  // Dependencies are held as providers, so none of the five is created before a client is
  // requested.
  private final Provider<RetrofitFactory> factoryProvider;

  // Supplies the loyalty header set instead of BffApiHeaders or ApplicationAuthApiHeaders.
  private final Provider<LoyaltyHeaders> bffLoyaltyApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  // Provider for the interceptor that is passed into the module method along with the other
  // inputs.
  private final Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider;

  public NetworkModule_Companion_ProvideMidFidBffApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<LoyaltyHeaders> bffLoyaltyApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider) {
    this.factoryProvider = factoryProvider;
    this.bffLoyaltyApiHeadersProvider = bffLoyaltyApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.midFidErrorInterceptorProvider = midFidErrorInterceptorProvider;
  }

  // Resolves all five providers on every call, in the order the module method expects, then
  // delegates to the static provide method.
  @Override
  public Retrofit get() {
    return provideMidFidBffApiGateway(factoryProvider.get(), bffLoyaltyApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get(), midFidErrorInterceptorProvider.get());
  }

  // The component calls this to attach its five providers. Nothing is built until get().
  public static NetworkModule_Companion_ProvideMidFidBffApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<LoyaltyHeaders> bffLoyaltyApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider) {
    return new NetworkModule_Companion_ProvideMidFidBffApiGatewayFactory(factoryProvider, bffLoyaltyApiHeadersProvider, jsonProvider, appEnvironmentProvider, midFidErrorInterceptorProvider);
  }

  // Static builder for callers that already hold the five values. checkNotNullFromProvides throws
  // a NullPointerException if the module method returns null.
  public static Retrofit provideMidFidBffApiGateway(RetrofitFactory factory,
      LoyaltyHeaders bffLoyaltyApiHeaders, Json json, AppEnvironment appEnvironment,
      MidFidErrorInterceptor midFidErrorInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideMidFidBffApiGateway(factory, bffLoyaltyApiHeaders, json, appEnvironment, midFidErrorInterceptor));
  }
}
