/*
 * Builds a ClientConfig by resolving six dependencies and handing them to
 * CriteoApiModule.provideClientConfig. The dependencies are the application Context,
 * AppEnvironment, Config, LogMInterceptor, ErrorMapper and RemoteLogUseCase. Providers are only
 * stored at construction and are resolved on each get(). get() forwards through the static
 * provideClientConfig, which throws rather than return a null config.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.Config;
import app.di.network.ErrorMapper;
import app.shopping.ClientConfig;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import logging.RemoteLogUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ClientConfigFactory implements Factory<ClientConfig> {
  /**
   * The module is held for the factory's lifetime, and its provideClientConfig is called once per
   * get().
   */
  public final CriteoApiModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppEnvironment> environmentProvider;

  /**
   * Here Config comes before LogMInterceptor, the reverse of CardClientFactory. Positional
   * arguments have to follow this class's own order.
   */
  public final Provider<Config> dataProvider;

  public final Provider<LogMInterceptor> log2Provider;

  public final Provider<ErrorMapper> errorProvider;

  /**
   * Named tokenProvider, but it supplies a RemoteLogUseCase, which is passed last.
   */
  public final Provider<RemoteLogUseCase> tokenProvider;

  public ClientConfigFactory(CriteoApiModule module, Provider<Context> contextProvider,
      Provider<AppEnvironment> environmentProvider, Provider<Config> dataProvider,
      Provider<LogMInterceptor> log2Provider, Provider<ErrorMapper> errorProvider,
      Provider<RemoteLogUseCase> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.dataProvider = dataProvider;
    this.log2Provider = log2Provider;
    this.errorProvider = errorProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public ClientConfig get() {
    // Providers resolve left to right, starting with the Context. A provider that throws stops the
    // remaining lookups, and no ClientConfig is built.
    return provideClientConfig(module, contextProvider.get(), environmentProvider.get(), dataProvider.get(), log2Provider.get(), errorProvider.get(), tokenProvider.get());
  }

  public static ClientConfigFactory create(CriteoApiModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<Config> dataProvider, Provider<LogMInterceptor> log2Provider,
      Provider<ErrorMapper> errorProvider, Provider<RemoteLogUseCase> tokenProvider) {
    return new ClientConfigFactory(module, contextProvider, environmentProvider, dataProvider, log2Provider, errorProvider, tokenProvider);
  }

  public static ClientConfig provideClientConfig(CriteoApiModule instance,
      Context context, AppEnvironment environmentProvider, Config dataProvider,
      LogMInterceptor log2Provider, ErrorMapper errorProvider, RemoteLogUseCase tokenProvider) {
    // Each get() yields a newly produced result from the module, because this class stores none. A
    // null from provideClientConfig becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientConfig(context, environmentProvider, dataProvider, log2Provider, errorProvider, tokenProvider));
  }
}
