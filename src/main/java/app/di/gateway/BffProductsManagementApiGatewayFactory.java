package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.ApiHeaderProvider;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

import retrofit2.y_2;

@e_2
@s_2("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway")
@t_2
public final class BffProductsManagementApiGatewayFactory implements h_2<y_2> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<ApiHeaderProvider> dependencyProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffProductsManagementApiGatewayFactory(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.module = module;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public y_2 get() {
    // Every get queries all three providers and calls the module again, so nothing is cached in
    // this factory.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static BffProductsManagementApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new BffProductsManagementApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static y_2 provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, ApiHeaderProvider dependency, AppEnvironment environment) {
    // Static so the value can be produced from plain arguments. The module result passes through
    // o_2.f before it is returned.
    return o_2.f(instance.provideBffRetrofitNoTimeout(retrofitFactory, dependency, environment));
  }
}
