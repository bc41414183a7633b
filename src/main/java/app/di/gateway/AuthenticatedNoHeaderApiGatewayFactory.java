/*
 * Provides the Retrofit bound under the AuthenticatedNoHeaderApiGateway qualifier. Unlike the
 * other gateway factories here, it takes no header provider. It passes only a RetrofitFactory and
 * an AppEnvironment to the module's provideUnauthenticatedRetrofit. Each get() repeats that call,
 * because the factory keeps no result.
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

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.AuthenticatedNoHeaderApiGateway")
@ScopeMetadata
public final class AuthenticatedNoHeaderApiGatewayFactory implements Factory<Retrofit> {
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
  public Retrofit get() {
    // Two providers are resolved per call, RetrofitFactory before AppEnvironment; no header
    // dependency is requested at all.
    return provideGateway(module, retrofitFactoryProvider.get(), environmentProvider.get());
  }

  public static AuthenticatedNoHeaderApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<AppEnvironment> environmentProvider) {
    return new AuthenticatedNoHeaderApiGatewayFactory(module, retrofitFactoryProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, AppEnvironment environment) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedRetrofit(retrofitFactory, environment));
  }
}
