/*
 * Supplies the login API service to Dagger's object graph. It holds one provider per dependency
 * and, on each request, resolves them and hands the values to the login module's companion method.
 * The qualifier metadata records that the Context argument is bound under the Hilt
 * application-context qualifier. No scope is declared, so this factory caches nothing: every get()
 * resolves all six providers and calls the module method again. The returned service is checked
 * for null before it reaches the caller.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.account.data.service.LoginApiService;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class LoginApiModule_Companion_ProvideLoginApiServiceFactory implements Factory<LoginApiService> {
  /**
   * Provider handles are stored instead of values, so each dependency is resolved only when get()
   * runs, never at construction; the six fields mirror the module method's six parameters.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public LoginApiModule_Companion_ProvideLoginApiServiceFactory(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  /**
   * Resolves the providers left to right in the module method's parameter order and then delegates
   * to the static provide method; if any provider throws, the module method is never reached.
   */
  @Override
  public LoginApiService get() {
    return provideLoginApiService(contextProvider.get(), appEnvironmentProvider.get(), logMInterceptorProvider.get(), loggingInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * Static construction path that does the same as the constructor; code wiring the graph builds
   * the factory through this method from the six providers.
   */
  public static LoginApiModule_Companion_ProvideLoginApiServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new LoginApiModule_Companion_ProvideLoginApiServiceFactory(contextProvider, appEnvironmentProvider, logMInterceptorProvider, loggingInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the six dependencies build the service without a factory
   * instance; checkNotNullFromProvides throws a NullPointerException if the module method returns
   * null, so a null service is never handed out.
   */
  public static LoginApiService provideLoginApiService(Context context,
      AppEnvironment appEnvironment, LogMInterceptor logMInterceptor,
      LoggingInterceptor loggingInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    return Preconditions.checkNotNullFromProvides(LoginApiModule.Companion.provideLoginApiService(context, appEnvironment, logMInterceptor, loggingInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
