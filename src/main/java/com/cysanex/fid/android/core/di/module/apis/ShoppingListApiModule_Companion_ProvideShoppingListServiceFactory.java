/*
 * Builds ShoppingListApiService by passing nine resolved dependencies to
 * ShoppingListApiModule.Companion.provideShoppingListService. The dependency set and its order
 * match the product details factory exactly: application Context, AppEnvironment, token
 * interceptor, token authenticator, the logging, LogM, network-status and empty-body interceptors,
 * then RemoteLogUseCase. Providers are stored at construction and resolved together in get(). The
 * companion method's result is checked for null before it is returned.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.auth.TokenInterceptor;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.ShoppingListApiService;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.network.interceptors.EmptyBodyInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingListApiModule_Companion_ProvideShoppingListServiceFactory implements Factory<ShoppingListApiService> {
  // The class metadata names Hilt's ApplicationContext qualifier, so this provider supplies the
  // application-wide Context rather than an Activity.
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  // Assignment only. Construction asks no provider for anything, so a failing dependency surfaces
  // at the first get() instead.
  public ShoppingListApiModule_Companion_ProvideShoppingListServiceFactory(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public ShoppingListApiService get() {
    // Arguments resolve left to right in field order; an exception from any provider stops the
    // rest and skips the companion call. Because nothing is cached here, repeated calls rebuild
    // the service and query all nine providers each time.
    return provideShoppingListService(contextProvider.get(), appEnvironmentProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), emptyBodyInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  // Every parameter type differs, so a misordered call is a compile error rather than a silent
  // miswiring.
  public static ShoppingListApiModule_Companion_ProvideShoppingListServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new ShoppingListApiModule_Companion_ProvideShoppingListServiceFactory(contextProvider, appEnvironmentProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, emptyBodyInterceptorProvider, remoteLogUseCaseProvider);
  }

  // Usable directly when all nine objects are at hand; it follows the same parameter order as
  // get().
  public static ShoppingListApiService provideShoppingListService(Context context,
      AppEnvironment appEnvironment, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      EmptyBodyInterceptor emptyBodyInterceptor, RemoteLogUseCase rluc) {
    // Turns a null from the companion method into a NullPointerException, so no injection site
    // sees null.
    return Preconditions.checkNotNullFromProvides(ShoppingListApiModule.Companion.provideShoppingListService(context, appEnvironment, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, networkStatusInterceptor, emptyBodyInterceptor, rluc));
  }
}
