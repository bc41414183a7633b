/*
 * Produces the Retrofit that Dagger binds under the AccountApiGateway qualifier. A component gets
 * the factory through create, which only stores the module and three providers. Each get() then
 * resolves those providers and hands their values to provideGateway, which calls the module's
 * provideUserAuthRetrofit. Nothing is cached here, so every get() goes through the module again.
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
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.AccountApiGateway")
@ScopeMetadata
public final class AccountApiGatewayFactory implements Factory<Retrofit> {
  /**
   * The module instance that does the actual construction in provideUserAuthRetrofit; every get()
   * call on this factory uses the same one.
   */
  public final RetrofitServiceModule module;

  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public final Provider<BasicHeaderProvider> dependencyProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public AccountApiGatewayFactory(RetrofitServiceModule module,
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
    // Java evaluates the arguments left to right, so the RetrofitFactory provider is resolved
    // first, then the header provider, then the environment provider. None of them is touched
    // before the first get().
    return provideGateway(module, retrofitFactoryProvider.get(), dependencyProvider.get(), environmentProvider.get());
  }

  public static AccountApiGatewayFactory create(RetrofitServiceModule module,
      Provider<RetrofitFactory> retrofitFactoryProvider,
      Provider<BasicHeaderProvider> dependencyProvider,
      Provider<AppEnvironment> environmentProvider) {
    // Only stores the providers; building the factory has no side effects and resolves no
    // dependency.
    return new AccountApiGatewayFactory(module, retrofitFactoryProvider, dependencyProvider, environmentProvider);
  }

  public static Retrofit provideGateway(RetrofitServiceModule instance,
      RetrofitFactory retrofitFactory, BasicHeaderProvider dependency, AppEnvironment environment) {
    // Static so the value can be built from plain arguments without Provider wrappers. The module
    // result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAuthRetrofit(retrofitFactory, dependency, environment));
  }
}
