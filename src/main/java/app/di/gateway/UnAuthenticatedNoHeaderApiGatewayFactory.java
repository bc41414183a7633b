/*
 * Supplies the Retrofit bound under the UnAuthenticatedNoHeaderApiGateway qualifier. Like
 * NoHeaderApiGatewayFactory, it takes only a RetrofitFactory and an AppEnvironment. Here they go
 * to RetrofitServiceModule.provideRetrofitNoHeaders instead of provideSimpleRetrofit. get resolves
 * both Providers on every call and passes them to the static provideGateway.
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
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.UnAuthenticatedNoHeaderApiGateway")
@DaggerGenerated
public final class UnAuthenticatedNoHeaderApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * The environment is the only input besides the Retrofit factory; no headers or interceptors are
   * supplied to the module method.
   */
  public final Provider<AppEnvironment> environmentProvider;

  public UnAuthenticatedNoHeaderApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves both providers again and gets a Retrofit from the module method.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), environmentProvider.get());
  }

  public static UnAuthenticatedNoHeaderApiGatewayFactory create(
      RetrofitServiceModule apiGatewayModule, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new UnAuthenticatedNoHeaderApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, AppEnvironment environment) {
    // Throws a NullPointerException if provideRetrofitNoHeaders returns null, so the binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideRetrofitNoHeaders(retrofitFactory, environment));
  }
}
