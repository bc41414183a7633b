package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.LuckyCartApiService;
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
public final class LuckyCartApiModule_Companion_ProvideLuckyCartApiServiceFactory implements h_2<LuckyCartApiService> {
  private final s_2<Context> contextProvider;

  private final s_2<AppEnvironment> appEnvironmentProvider;

  private final s_2<LoggingInterceptor> loggingInterceptorProvider;

  private final s_2<LogMInterceptor> logMInterceptorProvider;

  private final s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final s_2<RemoteLogUseCase> remoteLogUseCaseProvider;

  /**
   * Here the logging interceptor comes before the LogM interceptor, which is the reverse of the
   * login factory. Copying the login order would not compile, because the two interceptor types
   * differ.
   */
  public LuckyCartApiModule_Companion_ProvideLuckyCartApiServiceFactory(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public LuckyCartApiService get() {
    // Providers are asked left to right in field order. An exception from one stops the later ones
    // from being asked.
    return provideLuckyCartApiService(contextProvider.get(), appEnvironmentProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * This only forwards the providers to the constructor in the same order, so it and the
   * constructor are interchangeable.
   */
  public static LuckyCartApiModule_Companion_ProvideLuckyCartApiServiceFactory create(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new LuckyCartApiModule_Companion_ProvideLuckyCartApiServiceFactory(contextProvider, appEnvironmentProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * The order here must match LuckyCartApiModule.Companion.provideLuckyCartApiService.
   */
  public static LuckyCartApiService provideLuckyCartApiService(Context context,
      AppEnvironment appEnvironment, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    return r_2.f(LuckyCartApiModule.Companion.provideLuckyCartApiService(context, appEnvironment, loggingInterceptor, logMInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
