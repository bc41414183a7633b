/*
 * Produces the Retrofit bound under the BffUtilitiesManagementGateway qualifier by calling
 * RetrofitServiceModule.provideBffUtilitiesManagementRetrofit. That method receives a
 * RetrofitFactory, an ApiHeaderProvider and an AppEnvironment. Dependencies arrive as Providers
 * through create or the constructor. They are resolved only inside get, which forwards them to the
 * static provideGateway.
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
 * This qualifier name has no Api segment, unlike most others in the package; injection sites must
 * use exactly this annotation to receive this instance.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffUtilitiesManagementGateway")
@DaggerGenerated
public final class BffUtilitiesManagementApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule apiGatewayModule;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<ApiHeaderProvider> headersProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffUtilitiesManagementApiGatewayFactory(RetrofitServiceModule apiGatewayModule,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> headersProvider, Provider<AppEnvironment> environmentProvider) {
    this.apiGatewayModule = apiGatewayModule;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.headersProvider = headersProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved lazily here, not in the constructor, so building the factory does not
    // build its dependencies.
    return provideGateway(apiGatewayModule, retrofitFactoryProvider.get(), headersProvider.get(), environmentProvider.get());
  }

  public static BffUtilitiesManagementApiGatewayFactory create(
      RetrofitServiceModule apiGatewayModule, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> headersProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new BffUtilitiesManagementApiGatewayFactory(apiGatewayModule, retrofitFactoryProvider, headersProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule apiGatewayModule,
      RetrofitFactory retrofitFactory, ApiHeaderProvider headers, AppEnvironment environment) {
    // Any null returned by the module method ends in a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(apiGatewayModule.provideBffUtilitiesManagementRetrofit(retrofitFactory, headers, environment));
  }
}
