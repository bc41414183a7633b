/*
 * Builds a StickersApi from five dependencies through ArsenalGameApiModule.provideServiceClient.
 * The dependencies are the application Context, Config, LogMInterceptor, ErrorMapper and
 * RemoteLogUseCase; unlike the sibling factories, no AppEnvironment is taken. Providers are stored
 * at construction and resolved in get(), which goes through the static provideServiceClient so the
 * null check is shared.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.Config;
import app.di.network.ErrorMapper;
import app.shopping.StickersApi;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;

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
public final class ServiceClientFactory implements Factory<StickersApi> {
  public final ArsenalGameApiModule module;

  /**
   * The ApplicationContext qualifier recorded in QualifierMetadata applies to this Context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Config> dataProvider;

  public final Provider<LogMInterceptor> log2Provider;

  public final Provider<ErrorMapper> errorProvider;

  /**
   * Named tokenProvider, but it supplies a RemoteLogUseCase, which is passed last.
   */
  public final Provider<RemoteLogUseCase> tokenProvider;

  public ServiceClientFactory(ArsenalGameApiModule module, Provider<Context> contextProvider,
      Provider<Config> dataProvider, Provider<LogMInterceptor> log2Provider,
      Provider<ErrorMapper> errorProvider, Provider<RemoteLogUseCase> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.log2Provider = log2Provider;
    this.errorProvider = errorProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public StickersApi get() {
    // Lookups happen left to right on every call. A throwing provider aborts the rest, and the
    // module is not invoked.
    return provideServiceClient(module, contextProvider.get(), dataProvider.get(), log2Provider.get(), errorProvider.get(), tokenProvider.get());
  }

  public static ServiceClientFactory create(ArsenalGameApiModule module,
      Provider<Context> contextProvider, Provider<Config> dataProvider,
      Provider<LogMInterceptor> log2Provider, Provider<ErrorMapper> errorProvider,
      Provider<RemoteLogUseCase> tokenProvider) {
    return new ServiceClientFactory(module, contextProvider, dataProvider, log2Provider, errorProvider, tokenProvider);
  }

  public static StickersApi provideServiceClient(ArsenalGameApiModule instance,
      Context context, Config dataProvider, LogMInterceptor log2Provider, ErrorMapper errorProvider,
      RemoteLogUseCase tokenProvider) {
    // The five values are passed in the module's positional order, and a null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceClient(context, dataProvider, log2Provider, errorProvider, tokenProvider));
  }
}
