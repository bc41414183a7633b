package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.o_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import javax.inject.Provider;

import retrofit2.y_2;

@e_2
@s_2("com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway")
@t_2
public final class AuthenticatedNoHeaderApiGatewayFactory implements h_2<y_2> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public AuthenticatedNoHeaderApiGatewayFactory(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider) {
    this.module = module;
    this.retrofitFactoryProvider = retrofitFactoryProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public y_2 get() {
    // Both providers are queried on every get, and no result is kept.
    return provideGateway(module, retrofitFactoryProvider.get(), environmentProvider.get());
  }

  public static AuthenticatedNoHeaderApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new AuthenticatedNoHeaderApiGatewayFactory(module, retrofitFactoryProvider, environmentProvider);
  }

  public static y_2 provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, AppEnvironment environment) {
    // Adding a header dependency means changing the fields, constructor, create and this method
    // together, because all four share one parameter list.
    return o_2.f(instance.provideUnauthenticatedRetrofit(retrofitFactory, environment));
  }
}
