package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.ExtendedHeaderProvider;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

import retrofit2.y_2;

@e_2
@s_2("com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway")
@t_2
public final class BffCustomersManagementApiGatewayFactory implements h_2<y_2> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<ExtendedHeaderProvider> dependencyProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffCustomersManagementApiGatewayFactory(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ExtendedHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.module = module;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.dependencyProvider = dependencyProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public y_2 get() {
    // Providers are read again on every get, in field order: Retrofit factory, then header
    // provider, then environment.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static BffCustomersManagementApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ExtendedHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new BffCustomersManagementApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static y_2 provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, ExtendedHeaderProvider dependency, AppEnvironment environment) {
    // Argument order must match the module method's parameters. The result passes through o_2.f
    // before it is returned.
    return o_2.f(instance.provideBffCustomerRetrofit(retrofitFactory, dependency, environment));
  }
}
