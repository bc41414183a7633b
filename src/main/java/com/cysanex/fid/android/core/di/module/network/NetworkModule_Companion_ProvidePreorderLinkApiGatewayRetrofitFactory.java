/*
 * Supplies a Retrofit for the PreorderLinkApiGateway qualifier from only a RetrofitFactory and the
 * AppEnvironment, with no header or Json input. get() reads both providers and passes them to the
 * static method, which delegates to NetworkModule.Companion.providePreorderLinkApiGatewayRetrofit
 * and rejects null. Without a scope, every get() runs the module method again.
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
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.PreorderLinkApiGateway")
@DaggerGenerated
public final class NetworkModule_Companion_ProvidePreorderLinkApiGatewayRetrofitFactory implements Factory<Retrofit> {
  /**
   * Read lazily in get().
   */
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  /**
   * Stores the two providers and does no other work.
   */
  public NetworkModule_Companion_ProvidePreorderLinkApiGatewayRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched on each call, not cached between calls.
    return providePreorderLinkApiGatewayRetrofit(factoryProvider.get(), appEnvironmentProvider.get());
  }

  /**
   * Static equivalent of the constructor for component wiring.
   */
  public static NetworkModule_Companion_ProvidePreorderLinkApiGatewayRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvidePreorderLinkApiGatewayRetrofitFactory(factoryProvider, appEnvironmentProvider);
  }

  public static Retrofit providePreorderLinkApiGatewayRetrofit(RetrofitFactory factory,
      AppEnvironment appEnvironment) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providePreorderLinkApiGatewayRetrofit(factory, appEnvironment));
  }
}
