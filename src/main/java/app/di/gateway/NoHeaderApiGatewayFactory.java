/*
 * Provides the Retrofit bound under the NoHeaderApiGateway qualifier. The module method
 * provideSimpleRetrofit receives only a RetrofitFactory and an AppEnvironment; no header provider
 * is involved. get resolves the two Providers each time it is called. It then passes them with the
 * module to the static provideGateway.
 */
package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.NoHeaderApiGateway")
@DaggerGenerated
public final class NoHeaderApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * With no header dependency, this binding needs one fewer Provider than most gateways here.
   */
  public final Provider<AppEnvironment> environmentProvider;

  public NoHeaderApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves both providers anew on each call; no Retrofit instance is kept by this factory.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), environmentProvider.get());
  }

  public static NoHeaderApiGatewayFactory create(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new NoHeaderApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, AppEnvironment environment) {
    // Throws a NullPointerException when provideSimpleRetrofit returns null.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideSimpleRetrofit(retrofitFactory, environment));
  }
}
