package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.auth.TokenInterceptor;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor;
import com.cysanex.fid.android.loyalty.data.services.MidFidApiService;
import com.cysanex.fid.android.shared.network.interceptors.EmptyBodyInterceptor;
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
public final class MidFidApiModule_Companion_ProvideMidFidApiServiceFactory implements h_2<MidFidApiService> {
  private final s_2<Context> contextProvider;

  private final s_2<AppEnvironment> appEnvironmentProvider;

  private final s_2<TokenInterceptor> tokenInterceptorProvider;

  private final s_2<TokenAuthenticator> tokenAuthenticatorProvider;

  private final s_2<LoggingInterceptor> loggingInterceptorProvider;

  private final s_2<LogMInterceptor> logMInterceptorProvider;

  private final s_2<MidFidErrorInterceptor> midFidErrorInterceptorProvider;

  private final s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final s_2<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final s_2<RemoteLogUseCase> remoteLogUseCaseProvider;

  /**
   * The field, constructor, create and static method orders must stay aligned. Inserting a
   * provider in one place alone breaks the positional hand-off.
   */
  public MidFidApiModule_Companion_ProvideMidFidApiServiceFactory(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<TokenInterceptor> tokenInterceptorProvider,
      s_2<TokenAuthenticator> tokenAuthenticatorProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<MidFidErrorInterceptor> midFidErrorInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.midFidErrorInterceptorProvider = midFidErrorInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public MidFidApiService get() {
    // Java evaluates the ten arguments left to right, so the context provider is asked first and
    // the remote log use case provider last. An exception stops the rest.
    return provideMidFidApiService(contextProvider.get(), appEnvironmentProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), midFidErrorInterceptorProvider.get(), networkStatusInterceptorProvider.get(), emptyBodyInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * This forwards the providers to the constructor with nothing added.
   */
  public static MidFidApiModule_Companion_ProvideMidFidApiServiceFactory create(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<TokenInterceptor> tokenInterceptorProvider,
      s_2<TokenAuthenticator> tokenAuthenticatorProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<MidFidErrorInterceptor> midFidErrorInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new MidFidApiModule_Companion_ProvideMidFidApiServiceFactory(contextProvider, appEnvironmentProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, midFidErrorInterceptorProvider, networkStatusInterceptorProvider, emptyBodyInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * The order must match MidFidApiModule.Companion.provideMidFidApiService. All ten types are
   * distinct, so a misordered call does not compile.
   */
  public static MidFidApiService provideMidFidApiService(Context context,
      AppEnvironment appEnvironment, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, MidFidErrorInterceptor midFidErrorInterceptor,
      NetworkStatusInterceptor networkStatusInterceptor, EmptyBodyInterceptor emptyBodyInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    return r_2.f(MidFidApiModule.Companion.provideMidFidApiService(context, appEnvironment, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, midFidErrorInterceptor, networkStatusInterceptor, emptyBodyInterceptor, remoteLogUseCase));
  }
}
