/*
 * Builds a LuckyCartSyncOptions from six dependencies by calling
 * GenericServiceModule.provideBasicService. The dependencies are the application Context,
 * AppEnvironment, Config, LogMInterceptor, ErrorMapper and RemoteLogUseCase. The constructor and
 * create() only store the providers. get() resolves them and forwards through the static
 * provideWalletClient, which throws instead of returning null.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.Config;
import app.di.network.ErrorMapper;
import app.shopping.LuckyCartSyncOptions;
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
public final class WalletClientFactory implements Factory<LuckyCartSyncOptions> {
  /**
   * This is the same module type that WalletServiceFactory uses, but this class calls its
   * provideBasicService method instead.
   */
  public final GenericServiceModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public final Provider<Config> dataProvider;

  public final Provider<LogMInterceptor> log2Provider;

  public final Provider<ErrorMapper> errorProvider;

  /**
   * Named tokenProvider, but it supplies a RemoteLogUseCase, which is passed last.
   */
  public final Provider<RemoteLogUseCase> tokenProvider;

  public WalletClientFactory(GenericServiceModule module, Provider<Context> contextProvider,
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
  public LuckyCartSyncOptions get() {
    // The providers resolve left to right on each call. If one throws, the later lookups and the
    // module call are skipped.
    return provideWalletClient(module, contextProvider.get(), environmentProvider.get(), dataProvider.get(), log2Provider.get(), errorProvider.get(), tokenProvider.get());
  }

  public static WalletClientFactory create(GenericServiceModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<Config> dataProvider, Provider<LogMInterceptor> log2Provider,
      Provider<ErrorMapper> errorProvider, Provider<RemoteLogUseCase> tokenProvider) {
    return new WalletClientFactory(module, contextProvider, environmentProvider, dataProvider, log2Provider, errorProvider, tokenProvider);
  }

  public static LuckyCartSyncOptions provideWalletClient(GenericServiceModule instance,
      Context context, AppEnvironment environmentProvider, Config dataProvider,
      LogMInterceptor log2Provider, ErrorMapper errorProvider, RemoteLogUseCase tokenProvider) {
    // The static name provideWalletClient and the module's provideBasicService differ. The
    // arguments follow the module's positional order, and a null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBasicService(context, environmentProvider, dataProvider, log2Provider, errorProvider, tokenProvider));
  }
}
