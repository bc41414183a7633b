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
@s_2("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor")
@t_2
public final class BffProductsManagementNoTokenInterceptorFactory implements h_2<y_2> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<ApiHeaderProvider> dependencyProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffProductsManagementNoTokenInterceptorFactory(RetrofitServiceModule module,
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
    // Each get resolves the Retrofit factory, header provider and environment again. No earlier
    // result is returned.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static BffProductsManagementNoTokenInterceptorFactory create(
      RetrofitServiceModule module, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new BffProductsManagementNoTokenInterceptorFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static y_2 provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, ApiHeaderProvider dependency, AppEnvironment environment) {
    // The argument order follows the module method's parameters. The static form lets callers skip
    // Provider wrappers, and the result goes through o_2.f.
    return o_2.f(instance.provideBffRetrofitN(retrofitFactory, dependency, environment));
  }
}
