/*
 * Supplies a Retrofit for the ApplicationAuthApiGateway qualifier from a RetrofitFactory,
 * ApplicationAuthApiHeaders and the AppEnvironment, with no Json input. Methods and the header
 * field use the name userAuth while the type and qualifier use ApplicationAuth; the qualifier is
 * what injection points must match. get() resolves the three providers and the static method
 * delegates to NetworkModule.Companion.provideUserAuthApiGatewayRetrofit, rejecting null. Being
 * unscoped, every get() calls the module again.
 */
package com.cysanex.fid.android.core.di.module.network;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.core.network.headers.ApplicationAuthApiHeaders;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationAuthApiGateway")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideUserAuthApiGatewayRetrofitFactory implements Factory<Retrofit> {
  /**
   * Read only when a Retrofit is requested.
   */
  private final Provider<RetrofitFactory> factoryProvider;

  /**
   * Holds ApplicationAuthApiHeaders despite its userAuth name.
   */
  private final Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  /**
   * Stores the three providers; no dependency is created yet.
   */
  public NetworkModule_Companion_ProvideUserAuthApiGatewayRetrofitFactory(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.factoryProvider = factoryProvider;
    this.userAuthApiHeadersProvider = userAuthApiHeadersProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the three dependencies per call, in parameter order.
    return provideUserAuthApiGatewayRetrofit(factoryProvider.get(), userAuthApiHeadersProvider.get(), appEnvironmentProvider.get());
  }

  public static NetworkModule_Companion_ProvideUserAuthApiGatewayRetrofitFactory create(
      Provider<RetrofitFactory> factoryProvider,
      Provider<ApplicationAuthApiHeaders> userAuthApiHeadersProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    // Static counterpart of the constructor for the component to use.
    return new NetworkModule_Companion_ProvideUserAuthApiGatewayRetrofitFactory(factoryProvider, userAuthApiHeadersProvider, appEnvironmentProvider);
  }

  public static Retrofit provideUserAuthApiGatewayRetrofit(RetrofitFactory factory,
      ApplicationAuthApiHeaders userAuthApiHeaders, AppEnvironment appEnvironment) {
    // A null returned by the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideUserAuthApiGatewayRetrofit(factory, userAuthApiHeaders, appEnvironment));
  }
}
