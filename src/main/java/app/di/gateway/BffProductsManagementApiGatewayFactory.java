/*
 * Supplies the Retrofit bound under the BffProductsManagementApiGateway qualifier. The module and
 * three providers are stored at creation. Each get() resolves the providers and passes their
 * values via provideGateway to the module's provideBffRetrofitNoTimeout, so any timeout behaviour
 * comes from that module method. No instance is kept, and every get() builds again through the
 * module.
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
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.BffProductsManagementApiGateway")
@ScopeMetadata
public final class BffProductsManagementApiGatewayFactory implements Factory<Retrofit> {
  /**
   * Shared module instance; its provideBffRetrofitNoTimeout method decides how the returned
   * Retrofit is configured.
   */
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<ApiHeaderProvider> dependencyProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public BffProductsManagementApiGatewayFactory(RetrofitServiceModule module,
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
    // Resolves RetrofitFactory, ApiHeaderProvider and AppEnvironment in that order on every call
    // before building.
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static BffProductsManagementApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<ApiHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    // Stores the arguments without calling any provider.
    return new BffProductsManagementApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, ApiHeaderProvider dependency, AppEnvironment environment) {
    // Static so the value can be produced from plain arguments. The module result passes through
    // Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBffRetrofitNoTimeout(retrofitFactory, dependency, environment));
  }
}
