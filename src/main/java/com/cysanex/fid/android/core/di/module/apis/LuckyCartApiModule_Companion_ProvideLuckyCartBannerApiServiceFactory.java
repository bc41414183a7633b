package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.LuckyCartBannerApiService;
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
public final class LuckyCartApiModule_Companion_ProvideLuckyCartBannerApiServiceFactory implements h_2<LuckyCartBannerApiService> {
  private final s_2<Context> contextProvider;

  private final s_2<AppEnvironment> appEnvironmentProvider;

  private final s_2<LoggingInterceptor> loggingInterceptorProvider;

  private final s_2<LogMInterceptor> logMInterceptorProvider;

  private final s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final s_2<RemoteLogUseCase> remoteLogUseCaseProvider;

  public LuckyCartApiModule_Companion_ProvideLuckyCartBannerApiServiceFactory(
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
  public LuckyCartBannerApiService get() {
    // Arguments are evaluated left to right, so the context provider is asked first and the remote
    // log use case provider last.
    return provideLuckyCartBannerApiService(contextProvider.get(), appEnvironmentProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  public static LuckyCartApiModule_Companion_ProvideLuckyCartBannerApiServiceFactory create(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new LuckyCartApiModule_Companion_ProvideLuckyCartBannerApiServiceFactory(contextProvider, appEnvironmentProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * This lets the banner service be built straight from ready values. The order must match
   * LuckyCartApiModule.Companion.provideLuckyCartBannerApiService.
   */
  public static LuckyCartBannerApiService provideLuckyCartBannerApiService(Context context,
      AppEnvironment appEnvironment, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    return r_2.f(LuckyCartApiModule.Companion.provideLuckyCartBannerApiService(context, appEnvironment, loggingInterceptor, logMInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
