/*
 * Builds an ApiService from six dependencies by calling
 * GenericServiceModule.provideTimeoutService. The dependencies are the application Context,
 * AppEnvironment, Config, LogMInterceptor, ErrorMapper and RemoteLogUseCase. It takes the same
 * inputs, from the same module type, as WalletClientFactory but calls a different module method.
 * Providers are stored at construction, resolved on every get(), and the result is null-checked in
 * the static provideWalletService.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.Config;
import app.di.network.ErrorMapper;
import app.shopping.ApiService;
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
public final class WalletServiceFactory implements Factory<ApiService> {
  /**
   * The module is held for the factory's lifetime, and its provideTimeoutService runs once per
   * get().
   */
  public final GenericServiceModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public final Provider<Config> dataProvider;

  public final Provider<LogMInterceptor> log2Provider;

  public final Provider<ErrorMapper> errorProvider;

  /**
   * Named tokenProvider, but it supplies a RemoteLogUseCase, which is the final argument.
   */
  public final Provider<RemoteLogUseCase> tokenProvider;

  public WalletServiceFactory(GenericServiceModule module, Provider<Context> contextProvider,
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
  public ApiService get() {
    // No result is kept, so each call resolves all six providers in order and builds anew. A
    // throwing provider halts the rest.
    return provideWalletService(module, contextProvider.get(), environmentProvider.get(), dataProvider.get(), log2Provider.get(), errorProvider.get(), tokenProvider.get());
  }

  public static WalletServiceFactory create(GenericServiceModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<Config> dataProvider, Provider<LogMInterceptor> log2Provider,
      Provider<ErrorMapper> errorProvider, Provider<RemoteLogUseCase> tokenProvider) {
    return new WalletServiceFactory(module, contextProvider, environmentProvider, dataProvider, log2Provider, errorProvider, tokenProvider);
  }

  public static ApiService provideWalletService(GenericServiceModule instance, Context context,
      AppEnvironment environmentProvider, Config dataProvider, LogMInterceptor log2Provider,
      ErrorMapper errorProvider, RemoteLogUseCase tokenProvider) {
    // The static name provideWalletService and the module's provideTimeoutService differ. The
    // values are positional, and a null return raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTimeoutService(context, environmentProvider, dataProvider, log2Provider, errorProvider, tokenProvider));
  }
}
