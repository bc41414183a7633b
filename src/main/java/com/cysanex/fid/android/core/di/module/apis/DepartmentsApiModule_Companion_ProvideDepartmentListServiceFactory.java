/*
 * Builds the department list API service for Dagger from nine dependencies by handing them to the
 * companion provider in DepartmentsApiModule. The constructor, or create, stores one Provider per
 * dependency. get() pulls a value from each in parameter order and passes them to the static
 * provideDepartmentListService, which forwards them to the module and rejects a null result. No
 * instance is cached in this class, so every get() call reaches the module method again.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.auth.TokenInterceptor;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.DepartmentListApiService;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.network.interceptors.EmptyBodyInterceptor;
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
 * passed in is the one bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepartmentsApiModule_Companion_ProvideDepartmentListServiceFactory implements Factory<DepartmentListApiService> {
  // Each field holds a Provider rather than a value, so nothing is resolved until get() runs; the
  // constructor never calls any of them.
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  // Stores the providers as given without checking them for null; a null provider shows up only as
  // a NullPointerException on the first get().
  public DepartmentsApiModule_Companion_ProvideDepartmentListServiceFactory(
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
  public DepartmentListApiService get() {
    // Java evaluates these arguments left to right, so contextProvider is resolved first and
    // remoteLogUseCaseProvider last; if, for example, the fourth provider throws, the remaining
    // five are never asked for a value.
    return provideDepartmentListService(contextProvider.get(), appEnvironmentProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), emptyBodyInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  // Entry point the component uses to build this factory; it only calls the constructor with the
  // same nine providers in the same order.
  public static DepartmentsApiModule_Companion_ProvideDepartmentListServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new DepartmentsApiModule_Companion_ProvideDepartmentListServiceFactory(contextProvider, appEnvironmentProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, emptyBodyInterceptorProvider, remoteLogUseCaseProvider);
  }

  // Lets a caller that already holds the nine instances skip the providers entirely; each argument
  // is forwarded unchanged to the module's companion method.
  public static DepartmentListApiService provideDepartmentListService(Context context,
      AppEnvironment appEnvironment, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      EmptyBodyInterceptor emptyBodyInterceptor, RemoteLogUseCase remoteLogUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a get() caller receives either a non-null service or an exception, never null.
    return Preconditions.checkNotNullFromProvides(DepartmentsApiModule.Companion.provideDepartmentListService(context, appEnvironment, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, networkStatusInterceptor, emptyBodyInterceptor, remoteLogUseCase));
  }
}
