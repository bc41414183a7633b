/*
 * Dagger factory that assembles a RetrofitFactory from nine dependencies: the application Context,
 * a DelegatingInterceptor, a TokenAuthenticator, the network Config, a LogMInterceptor, a
 * RemoteLogUseCase, an ErrorMapper, the ApiEnvironment and a Serializer. create stores one
 * provider per dependency. get() resolves all nine at call time and forwards them to newInstance,
 * which passes them to the RetrofitFactory constructor in the same positional order. The factory
 * keeps no instance of its own, so each get() yields a new RetrofitFactory.
 */
package com.cysanex.fid.android.core.network;

import app.di.network.ApiEnvironment;
import app.di.network.Config;
import app.di.network.ErrorMapper;
import app.di.network.Serializer;

import android.content.Context;

import com.cysanex.fid.android.core.auth.DelegatingInterceptor;
import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RetrofitFactoryCreator implements Factory<RetrofitFactory> {
  /**
   * The class's qualifier metadata binds this Context to Hilt's ApplicationContext qualifier.
   */
  public final Provider<Context> contextProvider;

  public final Provider<DelegatingInterceptor> authProvider;

  public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public final Provider<Config> networkConfigProvider;

  /**
   * Supplies the LogMInterceptor. LogMInterceptorFactory builds interceptors of this type from a
   * RemoteLogUseCase, preference storage and build info.
   */
  public final Provider<LogMInterceptor> logMInterceptorProvider;

  public final Provider<RemoteLogUseCase> loggerProvider;

  public final Provider<ErrorMapper> errorMapperProvider;

  public final Provider<ApiEnvironment> apiEnvironmentProvider;

  public final Provider<Serializer> serializerProvider;

  public RetrofitFactoryCreator(Provider<Context> contextProvider,
      Provider<DelegatingInterceptor> authProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<Config> networkConfigProvider, Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<RemoteLogUseCase> loggerProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<ApiEnvironment> apiEnvironmentProvider, Provider<Serializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.authProvider = authProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.loggerProvider = loggerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.apiEnvironmentProvider = apiEnvironmentProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public RetrofitFactory get() {
    // Providers are resolved on every call, left to right in declaration order. This positional
    // order must match newInstance and the RetrofitFactory constructor.
    return newInstance(contextProvider.get(), authProvider.get(), tokenAuthenticatorProvider.get(), networkConfigProvider.get(), logMInterceptorProvider.get(), loggerProvider.get(), errorMapperProvider.get(), apiEnvironmentProvider.get(), serializerProvider.get());
  }

  public static RetrofitFactoryCreator create(Provider<Context> contextProvider,
      Provider<DelegatingInterceptor> authProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<Config> networkConfigProvider, Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<RemoteLogUseCase> loggerProvider, Provider<ErrorMapper> errorMapperProvider,
      Provider<ApiEnvironment> apiEnvironmentProvider, Provider<Serializer> serializerProvider) {
    return new RetrofitFactoryCreator(contextProvider, authProvider, tokenAuthenticatorProvider, networkConfigProvider, logMInterceptorProvider, loggerProvider, errorMapperProvider, apiEnvironmentProvider, serializerProvider);
  }

  /**
   * Builds a RetrofitFactory directly from already-resolved values, without providers. get()
   * routes through here, so both paths construct the object the same way.
   */
  public static RetrofitFactory newInstance(Context context, DelegatingInterceptor auth,
      TokenAuthenticator tokenAuthenticator, Config networkConfig, LogMInterceptor logMInterceptor,
      RemoteLogUseCase logger, ErrorMapper errorMapper, ApiEnvironment apiEnvironment,
      Serializer serializer) {
    return new RetrofitFactory(context, auth, tokenAuthenticator, networkConfig, logMInterceptor, logger, errorMapper, apiEnvironment, serializer);
  }
}
