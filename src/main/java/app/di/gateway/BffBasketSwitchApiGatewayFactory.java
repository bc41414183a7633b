/*
 * Builds the Retrofit that Dagger binds under the BffBasketSwitchApiGateway qualifier. The factory
 * keeps the module plus providers for the RetrofitFactory, an ApiHeaderProvider and the
 * AppEnvironment. On each get() it resolves them and passes them to provideGateway, which calls
 * the module's provideBffRetrofit. No value is kept between calls, so repeated get() calls
 * construct again.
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
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffBasketSwitchApiGateway")
@ScopeMetadata
public final class BffBasketSwitchApiGatewayFactory implements Factory<Retrofit> {
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Supplies the ApiHeaderProvider rather than the BasicHeaderProvider used by the account
   * gateways; the module receives whatever this provider returns at get() time.
   */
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
  public Retrofit get() {
    // Resolution order follows the argument list: RetrofitFactory, then ApiHeaderProvider, then
    // AppEnvironment.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static BffBasketSwitchApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    // Only records the arguments; no provider is called until get().
    return new BffBasketSwitchApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, ApiHeaderProvider dependency, AppEnvironment environment) {
    // Static entry point that builds the value from plain arguments. The result goes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideBffRetrofit(retrofitFactory, dependency, environment));
  }
}
