/*
 * Builds RetrofitFactory instances for dependency injection from eight providers: an application
 * Context, token, logging, network status and empty body interceptors, a token authenticator and a
 * remote log use case. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider in declaration order and passes
 * them to newInstance(). newInstance() is a plain constructor call that can also be used directly
 * with objects that are already built.
 */
package com.cysanex.fid.android.core.network;

import android.content.Context;

import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.auth.TokenInterceptor;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.network.interceptors.EmptyBodyInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope annotation is recorded, and newInstance() always calls new, so each get() yields a
 * separate RetrofitFactory. The qualifier metadata marks the Context parameter as the Hilt
 * application context rather than an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  /**
   * Supplies the application Context named by the qualifier metadata above. Holding a provider
   * instead of the Context itself delays the lookup until get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  public RetrofitFactory_Factory(Provider<Context> contextProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider) {
    // Only stores the providers and calls none of them here, so each dependency is first created
    // when get() runs.
    this.contextProvider = contextProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
  }

  @Override
  public RetrofitFactory get() {
    // Each call resolves all eight providers again, left to right, and builds a new
    // RetrofitFactory. Whether an interceptor is shared or new depends on that provider's own
    // binding. The argument order must match newInstance() and the RetrofitFactory constructor
    // exactly.
    return newInstance(contextProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), remoteLogUseCaseProvider.get(), networkStatusInterceptorProvider.get(), emptyBodyInterceptorProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. Unlike Base64Gateway_Factory, which has
   * no dependencies and reuses a holder instance, this returns a new factory on each call.
   */
  public static RetrofitFactory_Factory create(Provider<Context> contextProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider) {
    return new RetrofitFactory_Factory(contextProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, remoteLogUseCaseProvider, networkStatusInterceptorProvider, emptyBodyInterceptorProvider);
  }

  /**
   * Passes the resolved arguments to RetrofitFactory unchanged, with no checks of its own.
   */
  public static RetrofitFactory newInstance(Context context, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, RemoteLogUseCase remoteLogUseCase,
      NetworkStatusInterceptor networkStatusInterceptor,
      EmptyBodyInterceptor emptyBodyInterceptor) {
    return new RetrofitFactory(context, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, remoteLogUseCase, networkStatusInterceptor, emptyBodyInterceptor);
  }
}
