/*
 * Builds the IAM auth loyalty API service for Dagger from nine dependencies: an application
 * Context, the app environment, token handling, four interceptors and a remote log use case.
 * Providers are stored at construction. get() resolves them in parameter order and hands the
 * values to the static provideIamAuthLoyaltyApiService, which forwards them to
 * IamAuthLoyaltyApiModule's companion method and rejects a null result. This class keeps no
 * instance, so each get() call reaches the module method again.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.auth.TokenInterceptor;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor;
import com.cysanex.fid.android.loyalty.data.services.IamAuthLoyaltyApiService;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ApplicationContext qualifier recorded here marks the Context dependency, so the Context
 * supplied is the one bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IamAuthLoyaltyApiModule_Companion_ProvideIamAuthLoyaltyApiServiceFactory implements Factory<IamAuthLoyaltyApiService> {
  // Fields keep Providers, not values, so resolution is deferred to get(); the constructor does
  // not call any of them.
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  // Assigns the providers as given with no null check; a null provider fails only later, as a
  // NullPointerException inside get().
  public IamAuthLoyaltyApiModule_Companion_ProvideIamAuthLoyaltyApiServiceFactory(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.midFidErrorInterceptorProvider = midFidErrorInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public IamAuthLoyaltyApiService get() {
    // Arguments resolve left to right, so midFidErrorInterceptorProvider is asked before
    // networkStatusInterceptorProvider and remoteLogUseCaseProvider; if contextProvider, the
    // first, throws, none of the other eight is resolved.
    return provideIamAuthLoyaltyApiService(contextProvider.get(), appEnvironmentProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), midFidErrorInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  // Entry point the component uses to build this factory; it passes the nine providers to the
  // constructor in the same order.
  public static IamAuthLoyaltyApiModule_Companion_ProvideIamAuthLoyaltyApiServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new IamAuthLoyaltyApiModule_Companion_ProvideIamAuthLoyaltyApiServiceFactory(contextProvider, appEnvironmentProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, midFidErrorInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  // Lets a caller that already holds the nine instances bypass the providers; every argument goes
  // to the module's companion method unchanged.
  public static IamAuthLoyaltyApiService provideIamAuthLoyaltyApiService(Context context,
      AppEnvironment appEnvironment, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, MidFidErrorInterceptor midFidErrorInterceptor,
      NetworkStatusInterceptor networkStatusInterceptor, RemoteLogUseCase remoteLogUseCase) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException, so get() yields either a non-null service or an exception.
    return Preconditions.checkNotNullFromProvides(IamAuthLoyaltyApiModule.Companion.provideIamAuthLoyaltyApiService(context, appEnvironment, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, midFidErrorInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
