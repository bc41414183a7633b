/*
 * Supplies the Retrofit bound under the ApplicationCachedAuthApiGateway qualifier. create and the
 * constructor only record the module and three providers. Each get() resolves the providers in
 * order and sends their values to provideGateway, which uses the module's
 * provideUserAuthRetrofitCached rather than the plain user-auth method. The factory holds no
 * instance of its own, so each get() asks the module to build again.
 */
package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.BasicHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.ApplicationCachedAuthApiGateway")
@ScopeMetadata
public final class ApplicationCachedAuthApiGatewayFactory implements Factory<Retrofit> {
  /**
   * The module whose provideUserAuthRetrofitCached method builds the Retrofit; it is shared across
   * all get() calls.
   */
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
  public Retrofit get() {
    // The providers are resolved on every call, in argument order: RetrofitFactory,
    // BasicHeaderProvider, AppEnvironment. A failure in one provider stops the later ones from
    // being asked.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static ApplicationCachedAuthApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    // Wraps the providers without calling any of them, so building the factory is cheap and does
    // not depend on the order of the graph.
    return new ApplicationCachedAuthApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, BasicHeaderProvider dependency, AppEnvironment environment) {
    // Kept static so the value can be built straight from plain arguments. The module result goes
    // through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAuthRetrofitCached(retrofitFactory, dependency, environment));
  }
}
