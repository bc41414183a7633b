package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.BasicHeaderProvider;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

import retrofit2.y_2;

@e_2
@s_2("com.cysanex.fid.android.shared.di.annotation.ApplicationCachedAuthApiGateway")
@t_2
public final class ApplicationCachedAuthApiGatewayFactory implements h_2<y_2> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<BasicHeaderProvider> dependencyProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public ApplicationCachedAuthApiGatewayFactory(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.module = module;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public y_2 get() {
    // Providers are resolved on each get, so a changed environment or header provider value is
    // picked up on the next call.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static ApplicationCachedAuthApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new ApplicationCachedAuthApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static y_2 provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, BasicHeaderProvider dependency, AppEnvironment environment) {
    // Kept static so the value can be built straight from plain arguments. The module result goes
    // through o_2.f before it is returned.
    return o_2.f(instance.provideUserAuthRetrofitCached(retrofitFactory, dependency, environment));
  }
}
