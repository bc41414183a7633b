/*
 * Builds a TokenAuthClient from nine dependencies through
 * AuthServiceModule.provideAuthenticatedService. Alongside Context, AppEnvironment, Config,
 * LogMInterceptor, ErrorMapper and RemoteLogUseCase, it also takes a DelegatingInterceptor, a
 * TokenAuthenticator and an ApiEnvironment. Construction only stores the references. Each get()
 * resolves all nine providers in argument order and passes them to the static
 * provideTokenAuthClient, which null-checks what the module returns.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.ApiEnvironment;
import app.di.network.Config;
import app.di.network.ErrorMapper;
import app.shopping.TokenAuthClient;
import com.cysanex.fid.android.core.auth.DelegatingInterceptor;
import com.cysanex.fid.android.core.auth.TokenAuthenticator;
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
public final class TokenAuthClientFactory implements Factory<TokenAuthClient> {
  /**
   * The module is reused across calls, and its provideAuthenticatedService runs once per get().
   */
  public final AuthServiceModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppEnvironment> environmentProvider;

  /**
   * Named authProvider, it yields the DelegatingInterceptor, which is passed third.
   */
  public final Provider<DelegatingInterceptor> authProvider;

  /**
   * Yields the TokenAuthenticator, which is passed fourth, directly after the
   * DelegatingInterceptor.
   */
  public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public final Provider<Config> dataProvider;

  public final Provider<LogMInterceptor> log2Provider;

  public final Provider<ErrorMapper> errorProvider;

  /**
   * Named refreshProvider, but it supplies an ApiEnvironment. That is a separate type from the
   * AppEnvironment above, and it is passed second to last.
   */
  public final Provider<ApiEnvironment> refreshProvider;

  /**
   * Named tokenProvider, but it supplies a RemoteLogUseCase, which is the final argument.
   */
  public final Provider<RemoteLogUseCase> tokenProvider;

  public TokenAuthClientFactory(AuthServiceModule module, Provider<Context> contextProvider,
      Provider<AppEnvironment> environmentProvider, Provider<DelegatingInterceptor> authProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> dataProvider,
      Provider<LogMInterceptor> log2Provider, Provider<ErrorMapper> errorProvider,
      Provider<ApiEnvironment> refreshProvider, Provider<RemoteLogUseCase> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.authProvider = authProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.dataProvider = dataProvider;
    this.log2Provider = log2Provider;
    this.errorProvider = errorProvider;
    this.refreshProvider = refreshProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public TokenAuthClient get() {
    // All nine providers are resolved on every call, left to right. An exception from any one
    // stops the remaining lookups and the client is not built.
    return provideTokenAuthClient(module, contextProvider.get(), environmentProvider.get(), authProvider.get(), tokenAuthenticatorProvider.get(), dataProvider.get(), log2Provider.get(), errorProvider.get(), refreshProvider.get(), tokenProvider.get());
  }

  public static TokenAuthClientFactory create(AuthServiceModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<DelegatingInterceptor> authProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> dataProvider,
      Provider<LogMInterceptor> log2Provider, Provider<ErrorMapper> errorProvider,
      Provider<ApiEnvironment> refreshProvider, Provider<RemoteLogUseCase> tokenProvider) {
    // Takes the same arguments as the constructor in the same order, and resolves nothing.
    return new TokenAuthClientFactory(module, contextProvider, environmentProvider, authProvider, tokenAuthenticatorProvider, dataProvider, log2Provider, errorProvider, refreshProvider, tokenProvider);
  }

  public static TokenAuthClient provideTokenAuthClient(AuthServiceModule instance,
      Context context, AppEnvironment environmentProvider, DelegatingInterceptor authProvider,
      TokenAuthenticator tokenAuthenticatorProvider, Config dataProvider,
      LogMInterceptor log2Provider, ErrorMapper errorProvider, ApiEnvironment refreshProvider,
      RemoteLogUseCase tokenProvider) {
    // The static name provideTokenAuthClient differs from the module's
    // provideAuthenticatedService. The values are positional, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatedService(context, environmentProvider, authProvider, tokenAuthenticatorProvider, dataProvider, log2Provider, errorProvider, refreshProvider, tokenProvider));
  }
}
