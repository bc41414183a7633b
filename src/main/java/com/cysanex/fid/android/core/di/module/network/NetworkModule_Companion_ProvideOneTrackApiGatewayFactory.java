/*
 * Supplies the Retrofit client bound under the OneTrackApiGateway qualifier. Like the Dlv factory,
 * it takes ApplicationAuthApiHeaders together with the RetrofitFactory, the JsonApp Json and the
 * AppEnvironment. On get() these are resolved and handed to
 * NetworkModule.Companion.provideOneTrackApiGateway, and a null return is rejected. No client is
 * cached in this class.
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
    "com.cysanex.fid.android.shared.di.annotation.OneTrackApiGateway",
    "com.cysanex.fid.android.shared.di.annotation.JsonApp"
})
@DaggerGenerated
public final class NetworkModule_Companion_ProvideOneTrackApiGatewayFactory implements Factory<Retrofit> {
  // Every dependency stays behind its provider until a client is requested.
  private final Provider<RetrofitFactory> factoryProvider;

  // Yields ApplicationAuthApiHeaders, the same header type the Dlv factory uses.
  private final Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideOneTrackApiGatewayFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.userAuthApiHeadersProvider = userAuthApiHeadersProvider;
    this.jsonProvider = jsonProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  // Resolves the four providers on each call and passes them in order to the static provide
  // method.
  @Override
  public Retrofit get() {
    return provideOneTrackApiGateway(factoryProvider.get(), userAuthApiHeadersProvider.get(), jsonProvider.get(), appEnvironmentProvider.get());
  }

  // The component uses this to connect its providers. Creation is deferred to get().
  public static NetworkModule_Companion_ProvideOneTrackApiGatewayFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider, Provider<Json> jsonProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideOneTrackApiGatewayFactory(factoryProvider, userAuthApiHeadersProvider, jsonProvider, appEnvironmentProvider);
  }

  // Static path for concrete arguments. A null from the module method makes
  // checkNotNullFromProvides throw.
  public static Retrofit provideOneTrackApiGateway(RetrofitFactory factory,
      ApplicationAuthApiHeaders userAuthApiHeaders, Json json, AppEnvironment appEnvironment) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOneTrackApiGateway(factory, userAuthApiHeaders, json, appEnvironment));
  }
}
