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
@s_2("com.cysanex.fid.android.shared.di.annotation.BffBasketSwitchApiGateway")
@t_2
public final class BffBasketSwitchApiGatewayFactory implements h_2<y_2> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<ApiHeaderProvider> dependencyProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffBasketSwitchApiGatewayFactory(RetrofitServiceModule module,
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
    // No value is cached here. Every get resolves all three providers and calls the module again.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static BffBasketSwitchApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new BffBasketSwitchApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static y_2 provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, ApiHeaderProvider dependency, AppEnvironment environment) {
    // Static entry point that builds the value from plain arguments. The result goes through
    // o_2.f.
    return o_2.f(instance.provideBffRetrofit(retrofitFactory, dependency, environment));
  }
}
