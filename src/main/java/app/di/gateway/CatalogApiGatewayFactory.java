/*
 * Builds the Retrofit bound under the CatalogApiGateway qualifier. It passes a RetrofitFactory, an
 * AppEnvironment and an ApiHeaderProvider to RetrofitServiceModule.provideCatalogRetrofit. The
 * factory stores the module and one Provider per dependency. get resolves them on each call and
 * delegates to the static provideGateway.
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

@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.CatalogApiGateway")
@DaggerGenerated
public final class CatalogApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Unlike the other gateways here, the environment comes before the headers in the fields,
   * constructor, create and provideGateway. This order follows provideCatalogRetrofit's parameter
   * list and must stay aligned with it.
   */
  public final Provider<AppEnvironment> environmentProvider;

  public final Provider<ApiHeaderProvider> headersProvider;

  public CatalogApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider, Provider<ApiHeaderProvider> headersProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.environmentProvider = environmentProvider;
    this.headersProvider = headersProvider;
  }

  @Override
  public Retrofit get() {
    // Every call re-resolves the three providers and calls the module method again.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), environmentProvider.get(), headersProvider.get());
  }

  public static CatalogApiGatewayFactory create(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider, Provider<ApiHeaderProvider> headersProvider) {
    return new CatalogApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, environmentProvider, headersProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, AppEnvironment environment, ApiHeaderProvider headers) {
    // A null from provideCatalogRetrofit becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideCatalogRetrofit(retrofitFactory, environment, headers));
  }
}
