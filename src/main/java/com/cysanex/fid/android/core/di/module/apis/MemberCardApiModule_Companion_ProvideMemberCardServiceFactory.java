package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.auth.TokenInterceptor;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.loyalty.data.services.ApiMemberCardService;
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
public final class MemberCardApiModule_Companion_ProvideMemberCardServiceFactory implements h_2<ApiMemberCardService> {
  private final s_2<Context> contextProvider;

  private final s_2<AppEnvironment> appEnvironmentProvider;

  private final s_2<TokenInterceptor> tokenInterceptorProvider;

  private final s_2<TokenAuthenticator> tokenAuthenticatorProvider;

  private final s_2<LoggingInterceptor> loggingInterceptorProvider;

  private final s_2<LogMInterceptor> logMInterceptorProvider;

  private final s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final s_2<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final s_2<RemoteLogUseCase> remoteLogUseCaseProvider;

  /**
   * The token pair follows the environment, and the empty body interceptor follows the network
   * status interceptor. The constructor, create and the static method all repeat this order.
   */
  public MemberCardApiModule_Companion_ProvideMemberCardServiceFactory(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<TokenInterceptor> tokenInterceptorProvider,
      s_2<TokenAuthenticator> tokenAuthenticatorProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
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
  public ApiMemberCardService get() {
    // With nine positional arguments, the order is the only link to the module method's
    // parameters. The providers are asked left to right, so one that throws leaves the later ones
    // untouched.
    return provideMemberCardService(contextProvider.get(), appEnvironmentProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), emptyBodyInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * This forwards the providers to the constructor unchanged.
   */
  public static MemberCardApiModule_Companion_ProvideMemberCardServiceFactory create(
      s_2<Context> contextProvider, s_2<AppEnvironment> appEnvironmentProvider,
      s_2<TokenInterceptor> tokenInterceptorProvider,
      s_2<TokenAuthenticator> tokenAuthenticatorProvider,
      s_2<LoggingInterceptor> loggingInterceptorProvider,
      s_2<LogMInterceptor> logMInterceptorProvider,
      s_2<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      s_2<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      s_2<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new MemberCardApiModule_Companion_ProvideMemberCardServiceFactory(contextProvider, appEnvironmentProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, emptyBodyInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * The order must match MemberCardApiModule.Companion.provideMemberCardService. Every parameter
   * has a distinct type, so a swap would fail to compile rather than pass the wrong object.
   */
  public static ApiMemberCardService provideMemberCardService(Context context,
      AppEnvironment appEnvironment, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      EmptyBodyInterceptor emptyBodyInterceptor, RemoteLogUseCase remoteLogUseCase) {
    return r_2.f(MemberCardApiModule.Companion.provideMemberCardService(context, appEnvironment, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, networkStatusInterceptor, emptyBodyInterceptor, remoteLogUseCase));
  }
}
