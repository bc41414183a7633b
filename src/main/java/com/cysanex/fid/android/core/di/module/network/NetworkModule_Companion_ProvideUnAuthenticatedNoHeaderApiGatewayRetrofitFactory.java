/*
 * Supplies a Retrofit for the UnAuthenticatedNoHeaderApiGateway qualifier from a RetrofitFactory
 * and the AppEnvironment, with no header or Json input. It has the same two dependency types as
 * the preorder link binding, so only the qualifier separates them. get() resolves both providers
 * and the static method delegates to
 * NetworkModule.Companion.provideUnAuthenticatedNoHeaderApiGatewayRetrofit, rejecting null. No
 * scope is kept, so every get() calls the module again.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.UnAuthenticatedNoHeaderApiGateway")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideUnAuthenticatedNoHeaderApiGatewayRetrofitFactory implements Factory<Retrofit> {
  /**
   * Used only inside get().
   */
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  /**
   * Keeps the providers without resolving them.
   */
  public NetworkModule_Companion_ProvideUnAuthenticatedNoHeaderApiGatewayRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Fetches both dependencies on each call.
    return provideUnAuthenticatedNoHeaderApiGatewayRetrofit(factoryProvider.get(), appEnvironmentProvider.get());
  }

  /**
   * Static wiring entry matching the constructor.
   */
  public static NetworkModule_Companion_ProvideUnAuthenticatedNoHeaderApiGatewayRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideUnAuthenticatedNoHeaderApiGatewayRetrofitFactory(factoryProvider, appEnvironmentProvider);
  }

  public static Retrofit provideUnAuthenticatedNoHeaderApiGatewayRetrofit(RetrofitFactory factory,
      AppEnvironment appEnvironment) {
    // Converts a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideUnAuthenticatedNoHeaderApiGatewayRetrofit(factory, appEnvironment));
  }
}
