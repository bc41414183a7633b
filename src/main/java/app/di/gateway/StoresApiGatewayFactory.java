/*
 * Provides the Retrofit bound under the BffStoresManagementApiGateway qualifier. It passes a
 * RetrofitFactory, an ApiHeaderProvider and an AppEnvironment to
 * RetrofitServiceModule.provideBffStoresManagementRetrofit. The factory's constructor stores the
 * module and three Providers. get resolves them per call and delegates to the static
 * provideGateway.
 */
package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.ApiHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The class name says Stores while the qualifier says BffStoresManagementApiGateway; injection
 * sites must request the qualifier, not the class.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffStoresManagementApiGateway")
@DaggerGenerated
public final class StoresApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<ApiHeaderProvider> headersProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public StoresApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> headersProvider, Provider<AppEnvironment> environmentProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.headersProvider = headersProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves all three providers in order on each call, before the module method is reached.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), headersProvider.get(), environmentProvider.get());
  }

  public static StoresApiGatewayFactory create(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> headersProvider, Provider<AppEnvironment> environmentProvider) {
    return new StoresApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, headersProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, ApiHeaderProvider headers, AppEnvironment environment) {
    // checkNotNullFromProvides throws a NullPointerException if provideBffStoresManagementRetrofit
    // returns null.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideBffStoresManagementRetrofit(retrofitFactory, headers, environment));
  }
}
