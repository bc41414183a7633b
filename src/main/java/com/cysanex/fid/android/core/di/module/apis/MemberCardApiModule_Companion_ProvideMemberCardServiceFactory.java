/*
 * Produces the member card API service for Dagger from nine dependencies. These are an
 * application-qualified Context, the app environment, a token interceptor and token authenticator,
 * two logging interceptors, network-status and empty-body interceptors, and the remote log use
 * case. Calling get() resolves every provider in the module method's parameter order, forwards the
 * values to the member card module's companion method, and null-checks the result. The scope
 * metadata is empty, so the factory keeps no instance, and every get() resolves all nine providers
 * and runs the module method again.
 */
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class MemberCardApiModule_Companion_ProvideMemberCardServiceFactory implements Factory<ApiMemberCardService> {
  /**
   * Each field holds the provider for one parameter of the module method; values are drawn only
   * inside get(), never in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  /**
   * The token interceptor and token authenticator are the two dependencies, beyond those the login
   * and lucky cart factories take, that this service's module method receives; they are resolved
   * like the others, once per get() call.
   */
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  /**
   * The empty-body interceptor is the third extra dependency here; its position, after the
   * network-status interceptor and before the remote log use case, has to match the module
   * method's signature.
   */
  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public MemberCardApiModule_Companion_ProvideMemberCardServiceFactory(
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

  /**
   * Resolves all nine providers from left to right and then delegates to the static provide
   * method; an exception from any provider leaves the module method uncalled and propagates to the
   * requester.
   */
  @Override
  public ApiMemberCardService get() {
    return provideMemberCardService(contextProvider.get(), appEnvironmentProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), emptyBodyInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * Static construction path equal to the constructor, taking the nine providers in field order.
   */
  public static MemberCardApiModule_Companion_ProvideMemberCardServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new MemberCardApiModule_Companion_ProvideMemberCardServiceFactory(contextProvider, appEnvironmentProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, emptyBodyInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * Lets code that already has the nine dependencies build the service directly; the arguments are
   * passed positionally to the module method, and checkNotNullFromProvides raises a
   * NullPointerException if that method returns null.
   */
  public static ApiMemberCardService provideMemberCardService(Context context,
      AppEnvironment appEnvironment, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      EmptyBodyInterceptor emptyBodyInterceptor, RemoteLogUseCase remoteLogUseCase) {
    return Preconditions.checkNotNullFromProvides(MemberCardApiModule.Companion.provideMemberCardService(context, appEnvironment, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, networkStatusInterceptor, emptyBodyInterceptor, remoteLogUseCase));
  }
}
