/*
 * Builds a TokenApi by resolving six dependencies and passing them to
 * DataServiceModule.provideDataService. The dependencies are the application Context,
 * AppEnvironment, LogMInterceptor, Config, ErrorMapper and RemoteLogUseCase. The constructor and
 * create() only store the providers, and no dependency is resolved until get(). get() delegates to
 * the static provideCardClient, so the same null check applies whether the caller holds a factory
 * instance or calls the static method with ready values.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.Config;
import app.di.network.ErrorMapper;
import app.network.api.TokenApi;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.logging.RemoteLogUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CardClientFactory implements Factory<TokenApi> {
  public final DataServiceModule module;

  /**
   * Carries the ApplicationContext qualifier listed in QualifierMetadata, so it supplies the
   * application-level Context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public final Provider<LogMInterceptor> log2Provider;

  public final Provider<Config> dataProvider;

  public final Provider<ErrorMapper> errorProvider;

  /**
   * Named tokenProvider, but it supplies a RemoteLogUseCase; that value is the last argument
   * passed to the module.
   */
  public final Provider<RemoteLogUseCase> tokenProvider;

  public CardClientFactory(DataServiceModule module, Provider<Context> contextProvider,
      Provider<AppEnvironment> environmentProvider, Provider<LogMInterceptor> log2Provider,
      Provider<Config> dataProvider, Provider<ErrorMapper> errorProvider,
      Provider<RemoteLogUseCase> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.log2Provider = log2Provider;
    this.dataProvider = dataProvider;
    this.errorProvider = errorProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public TokenApi get() {
    // Java evaluates the arguments left to right, so the providers resolve in this order. If one
    // throws, the later providers are not called and the module method never runs.
    return provideCardClient(module, contextProvider.get(), environmentProvider.get(), log2Provider.get(), dataProvider.get(), errorProvider.get(), tokenProvider.get());
  }

  public static CardClientFactory create(DataServiceModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<LogMInterceptor> log2Provider, Provider<Config> dataProvider,
      Provider<ErrorMapper> errorProvider, Provider<RemoteLogUseCase> tokenProvider) {
    // create() and the constructor are equivalent; neither resolves any provider.
    return new CardClientFactory(module, contextProvider, environmentProvider, log2Provider, dataProvider, errorProvider, tokenProvider);
  }

  public static TokenApi provideCardClient(DataServiceModule instance, Context context,
      AppEnvironment environmentProvider, LogMInterceptor log2Provider, Config dataProvider,
      ErrorMapper errorProvider, RemoteLogUseCase tokenProvider) {
    // The values are passed by position and must match provideDataService's parameter order. The
    // parameter names reuse the provider field names even though they hold resolved instances.
    return Preconditions.checkNotNullFromProvides(instance.provideDataService(context, environmentProvider, log2Provider, dataProvider, errorProvider, tokenProvider));
  }
}
