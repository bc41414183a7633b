/*
 * Supplies the Retrofit client bound under the NoHeaderApiGateway qualifier. Its only inputs are a
 * RetrofitFactory and the AppEnvironment: no header set and no Json instance are passed to
 * NetworkModule.Companion.provideNoHeaderApiGatewayRetrofit. The result is null-checked, and each
 * get() goes through the module method again.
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
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideNoHeaderApiGatewayRetrofitFactory implements Factory<Retrofit> {
  /**
   * Only two dependencies, each resolved lazily through its provider.
   */
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideNoHeaderApiGatewayRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  /**
   * Fetches both inputs on every call and forwards them to the static provide method.
   */
  @Override
  public Retrofit get() {
    return provideNoHeaderApiGatewayRetrofit(factoryProvider.get(), appEnvironmentProvider.get());
  }

  /**
   * Wiring hook for the component. It stores the two providers only.
   */
  public static NetworkModule_Companion_ProvideNoHeaderApiGatewayRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideNoHeaderApiGatewayRetrofitFactory(factoryProvider, appEnvironmentProvider);
  }

  /**
   * checkNotNullFromProvides converts a null module result into a NullPointerException.
   */
  public static Retrofit provideNoHeaderApiGatewayRetrofit(RetrofitFactory factory,
      AppEnvironment appEnvironment) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideNoHeaderApiGatewayRetrofit(factory, appEnvironment));
  }
}
