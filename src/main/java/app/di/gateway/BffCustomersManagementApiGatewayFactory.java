/*
 * Supplies the Retrofit bound under the BffCustomersManagementApiGateway qualifier. It is the only
 * factory in this package wired with an ExtendedHeaderProvider. Its get() resolves three providers
 * and forwards the values through provideGateway to the module's provideBffCustomerRetrofit.
 * Because the factory keeps nothing between calls, each get() yields whatever the module builds at
 * that moment.
 */
package app.di.gateway;

import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import app.di.headers.ExtendedHeaderProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffCustomersManagementApiGateway")
@ScopeMetadata
public final class BffCustomersManagementApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Gives the ExtendedHeaderProvider passed to the module; swapping it for another header type
   * would change provideGateway's signature and the module method it targets.
   */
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
  public Retrofit get() {
    // Every call resolves RetrofitFactory, ExtendedHeaderProvider and AppEnvironment, in that
    // order, and then builds through the module.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static BffCustomersManagementApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ExtendedHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    // Stores the module and providers as given; resolving is deferred to get().
    return new BffCustomersManagementApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, ExtendedHeaderProvider dependency, AppEnvironment environment) {
    // Argument order must match the module method's parameters. The result passes through Preconditions.checkNotNullFromProvides
    // before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBffCustomerRetrofit(retrofitFactory, dependency, environment));
  }
}
