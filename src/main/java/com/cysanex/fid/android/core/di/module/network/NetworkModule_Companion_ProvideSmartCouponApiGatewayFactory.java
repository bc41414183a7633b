/*
 * Supplies a Retrofit for the BffSmartCouponApiGateway qualifier from a RetrofitFactory,
 * BffCustomerApiHeaders, the JsonApp Json and the AppEnvironment. Its inputs have the same types
 * as the payment gateway binding, so the qualifier on the injection point alone picks between the
 * two. The factory stores providers; get() resolves them and calls the static method, which
 * delegates to NetworkModule.Companion.provideSmartCouponApiGateway and turns a null result into
 * an error. With no scope, every get() invokes the module.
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
  "com.cysanex.fid.android.shared.di.annotation.BffSmartCouponApiGateway",
  "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideSmartCouponApiGatewayFactory implements Factory<Retrofit> {
  // Resolved only when get() runs.
  private final Provider<RetrofitFactory> factoryProvider;

  // Supplies the customer header set shared in type with the payment gateway binding.
  private final Provider<BffCustomerApiHeaders> bffCustomerApiHeadersProvider;

  // Taken from the JsonApp-qualified Json binding.
  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  // Assigns the providers only; it never calls get() on them.
  public NetworkModule_Companion_ProvideSmartCouponApiGatewayFactory(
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
    // Pulls a value from each provider per call and passes them in parameter order.
    return provideSmartCouponApiGateway(factoryProvider.get(), bffCustomerApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideSmartCouponApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<BffCustomerApiHeaders> bffCustomerApiHeadersProvider,
      Provider<Json> jsonProvider, Provider<AppEnvironment> appEnvironmentProvider) {
    // Static creation path mirroring the constructor.
    return new NetworkModule_Companion_ProvideSmartCouponApiGatewayFactory(factoryProvider, bffCustomerApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  public static Retrofit provideSmartCouponApiGateway(RetrofitFactory factory,
      BffCustomerApiHeaders bffCustomerApiHeaders, Json json, AppEnvironment appEnvironment) {
    // NullPointerException is raised if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideSmartCouponApiGateway(factory, bffCustomerApiHeaders, json, appEnvironment));
  }
}
