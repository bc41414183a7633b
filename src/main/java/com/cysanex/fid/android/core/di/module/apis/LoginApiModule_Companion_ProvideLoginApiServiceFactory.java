package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.account.data.service.LoginApiService;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.r_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

@e_2
@v_2("dagger.hilt.android.qualifiers.ApplicationContext")
@w_2
public final class LoginApiModule_Companion_ProvideLoginApiServiceFactory implements h_2<LoginApiService> {
  private final s_2<Context> contextProvider;

  private final s_2<AppEnvironment> appEnvironmentProvider;

  private final s_2<LogMInterceptor> logMInterceptorProvider;

  private final s_2<LoggingInterceptor> loggingInterceptorProvider;

  private final s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final s_2<RemoteLogUseCase> remoteLogUseCaseProvider;

  /**
   * Each provider is stored as given, with no null check. A null provider fails only when get()
   * reads it.
   */
  public LoginApiModule_Companion_ProvideLoginApiServiceFactory(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public LoginApiService get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, context
    // first and remote log use case last. If one throws, the ones after it are never asked.
    return provideLoginApiService(contextProvider.get(), appEnvironmentProvider.get(), logMInterceptorProvider.get(), loggingInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  public static LoginApiModule_Companion_ProvideLoginApiServiceFactory create(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new LoginApiModule_Companion_ProvideLoginApiServiceFactory(contextProvider, appEnvironmentProvider, logMInterceptorProvider, loggingInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * A caller that already holds the six values can build the service here without any providers.
   * The parameter order follows LoginApiModule.Companion.provideLoginApiService, where the LogM
   * interceptor comes before the logging interceptor.
   */
  public static LoginApiService provideLoginApiService(Context context,
      AppEnvironment appEnvironment, LogMInterceptor logMInterceptor,
      LoggingInterceptor loggingInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    return r_2.f(LoginApiModule.Companion.provideLoginApiService(context, appEnvironment, logMInterceptor, loggingInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
