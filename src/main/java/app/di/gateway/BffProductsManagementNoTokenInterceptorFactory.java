/*
 * Produces the Retrofit bound under the BffProductsManagementNoTokenInterceptor qualifier. It uses
 * the same three inputs as the other BFF factories: a RetrofitFactory, an ApiHeaderProvider and
 * the AppEnvironment. Each get() forwards those values through provideGateway to the module's
 * provideBffRetrofitN. Nothing is cached here, so each get() builds through the module.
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

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementNoTokenInterceptor")
@ScopeMetadata
public final class BffProductsManagementNoTokenInterceptorFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * The ApiHeaderProvider handed to provideBffRetrofitN; which headers end up on requests is
   * decided by that module method, not here.
   */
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
  public Retrofit get() {
    // The three providers are resolved on each call in argument order, and an exception from any
    // of them propagates out of get() unchanged.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static BffProductsManagementNoTokenInterceptorFactory create(
      RetrofitServiceModule module, Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    // Only records the module and providers; resolution waits for get().
    return new BffProductsManagementNoTokenInterceptorFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, ApiHeaderProvider dependency, AppEnvironment environment) {
    // The argument order follows the module method's parameters. The static form lets callers skip
    // Provider wrappers, and the result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBffRetrofitN(retrofitFactory, dependency, environment));
  }
}
