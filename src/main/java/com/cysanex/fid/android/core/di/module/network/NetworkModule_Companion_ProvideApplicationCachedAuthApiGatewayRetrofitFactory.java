/*
 * Produces the Retrofit bound under ApplicationCachedAuthApiGateway from three inputs: a
 * RetrofitFactory, ApplicationAuthApiHeaders and the AppEnvironment. No Json is passed, so the
 * converter setup rests entirely with
 * NetworkModule.Companion.provideApplicationCachedAuthApiGatewayRetrofit. Dagger builds this class
 * through create and calls get per request.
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

import retrofit2.Retrofit;

/**
 * It has a single qualifier, because no Json input needs JsonApp. The empty scope metadata means
 * this class caches nothing.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationCachedAuthApiGateway")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideApplicationCachedAuthApiGatewayRetrofitFactory implements Factory<Retrofit> {
  /**
   * The providers are kept until get, so building this factory resolves none of its dependencies.
   */
  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public NetworkModule_Companion_ProvideApplicationCachedAuthApiGatewayRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.userAuthApiHeadersProvider = userAuthApiHeadersProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Every call asks the three providers in argument order and builds the Retrofit through the
    // companion method again.
    return provideApplicationCachedAuthApiGatewayRetrofit(factoryProvider.get(), userAuthApiHeadersProvider.get(), appEnvironmentProvider.get());
  }

  /**
   * This is the entry point Dagger uses. It simply wraps the three providers in a new instance.
   */
  public static NetworkModule_Companion_ProvideApplicationCachedAuthApiGatewayRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new NetworkModule_Companion_ProvideApplicationCachedAuthApiGatewayRetrofitFactory(factoryProvider, userAuthApiHeadersProvider, appEnvironmentProvider);
  }

  public static Retrofit provideApplicationCachedAuthApiGatewayRetrofit(RetrofitFactory factory,
      ApplicationAuthApiHeaders userAuthApiHeaders, AppEnvironment appEnvironment) {
    // Rejects a null return from the companion method with a NullPointerException instead of
    // passing it on.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideApplicationCachedAuthApiGatewayRetrofit(factory, userAuthApiHeaders, appEnvironment));
  }
}
