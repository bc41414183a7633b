/*
 * Builds the Retrofit bound under the BffDlvApiGateway qualifier. The module method
 * provideBffRetrofitLegacy receives a RetrofitFactory, a BasicHeaderProvider and an
 * AppEnvironment. create and the constructor store the module and three Providers. get resolves
 * the Providers on each call and delegates to the static provideGateway, which is also callable
 * directly with already-resolved values.
 */
package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.BasicHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffDlvApiGateway")
@DaggerGenerated
public final class BffDlvApiGatewayFactory implements Factory<Retrofit> {
  /**
   * The module is held as a plain instance rather than a Provider because provideGateway calls an
   * instance method on it.
   */
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<BasicHeaderProvider> serviceHeadersProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffDlvApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> serviceHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.serviceHeadersProvider = serviceHeadersProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the factory, headers and environment are all
    // obtained before the module method runs; a failure in any provider stops construction.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), serviceHeadersProvider.get(), environmentProvider.get());
  }

  public static BffDlvApiGatewayFactory create(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> serviceHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new BffDlvApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, serviceHeadersProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, BasicHeaderProvider serviceHeaders,
      AppEnvironment environment) {
    // A null result from provideBffRetrofitLegacy is turned into a NullPointerException here
    // instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideBffRetrofitLegacy(retrofitFactory, serviceHeaders, environment));
  }
}
