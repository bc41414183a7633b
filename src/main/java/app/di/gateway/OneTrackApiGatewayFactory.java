/*
 * Supplies the Retrofit bound under the OneTrackApiGateway qualifier.
 * RetrofitServiceModule.provideGatewayRetrofit receives a RetrofitFactory, a BasicHeaderProvider
 * and an AppEnvironment. The container builds the factory through create. Each get resolves the
 * Providers and forwards them to the static provideGateway.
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
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.OneTrackApiGateway")
@DaggerGenerated
public final class OneTrackApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Same BasicHeaderProvider type as the application-auth and legacy gateways, but the values go
   * to provideGatewayRetrofit.
   */
  public final Provider<BasicHeaderProvider> serviceHeadersProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public OneTrackApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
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
    // Every call resolves the providers and invokes the module method again, so two calls can
    // return different Retrofit objects if the module builds a new one each time.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), serviceHeadersProvider.get(), environmentProvider.get());
  }

  public static OneTrackApiGatewayFactory create(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> serviceHeadersProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new OneTrackApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, serviceHeadersProvider, environmentProvider);
  }

  /**
   * Static so that code holding resolved values can build the Retrofit without creating a factory.
   */
  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, BasicHeaderProvider serviceHeaders,
      AppEnvironment environment) {
    // A null module result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideGatewayRetrofit(retrofitFactory, serviceHeaders, environment));
  }
}
