/*
 * Supplies the Retrofit bound under AuthenticatedNoHeaderApiGateway. It needs only a
 * RetrofitFactory and the AppEnvironment, and passes no header object or Json to
 * NetworkModule.Companion.provideAuthenticatedNoHeaderApiGatewayRetrofit. Dagger obtains the class
 * through create and calls get for each request.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideAuthenticatedNoHeaderApiGatewayRetrofitFactory implements Factory<Retrofit> {
  /**
   * The two providers are stored unresolved and read only inside get.
   */
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideAuthenticatedNoHeaderApiGatewayRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // The factory provider is resolved first, then the environment provider, on every call. No
    // Retrofit is kept between calls.
    return provideAuthenticatedNoHeaderApiGatewayRetrofit(factoryProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideAuthenticatedNoHeaderApiGatewayRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideAuthenticatedNoHeaderApiGatewayRetrofitFactory(factoryProvider, appEnvironmentProvider);
  }

  public static Retrofit provideAuthenticatedNoHeaderApiGatewayRetrofit(RetrofitFactory factory,
      AppEnvironment appEnvironment) {
    // A null result from the companion method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideAuthenticatedNoHeaderApiGatewayRetrofit(factory, appEnvironment));
  }
}
