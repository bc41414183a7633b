/*
 * Supplies the MidFid API service to Dagger's graph from ten dependencies. It has the member card
 * factory's set plus a MidFid error interceptor, which sits between the LogM interceptor and the
 * network-status interceptor. On each get(), the factory resolves every provider in the module
 * method's parameter order and passes the values to the MidFid module's companion method. The
 * result is null-checked before it is returned. The Context is bound under the Hilt
 * application-context qualifier. No scope is declared, so nothing is cached, and each request
 * repeats the whole resolution and the module call.
 */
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class MidFidApiModule_Companion_ProvideMidFidApiServiceFactory implements Factory<MidFidApiService> {
  /**
   * The ten provider fields correspond one to one with the module method's ten parameters and are
   * read only from get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  /**
   * The token interceptor and token authenticator providers are passed through unchanged; this
   * factory only resolves them and forwards the values, in this order, to the module method.
   */
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  /**
   * The MidFid error interceptor is the one dependency this factory has that the member card
   * factory does not; it is seventh in the argument list.
   */
  private final Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  /**
   * The empty-body interceptor comes ninth, just before the remote log use case, as in the member
   * card factory.
   */
  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public MidFidApiModule_Companion_ProvideMidFidApiServiceFactory(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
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

  /**
   * Pulls one value from each of the ten providers in signature order and then delegates; a
   * provider that throws stops the call before the module method runs, and the exception reaches
   * the caller.
   */
  @Override
  public MidFidApiService get() {
    return provideMidFidApiService(contextProvider.get(), appEnvironmentProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), midFidErrorInterceptorProvider.get(), networkStatusInterceptorProvider.get(), emptyBodyInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the ten providers in the same order as the
   * fields and the module method.
   */
  public static MidFidApiModule_Companion_ProvideMidFidApiServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<MidFidErrorInterceptor> midFidErrorInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new MidFidApiModule_Companion_ProvideMidFidApiServiceFactory(contextProvider, appEnvironmentProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, midFidErrorInterceptorProvider, networkStatusInterceptorProvider, emptyBodyInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * Builds the service directly from already-resolved dependencies by forwarding them positionally
   * to the module method; checkNotNullFromProvides converts a null result into a
   * NullPointerException, so the graph never receives a null MidFid service.
   */
  public static MidFidApiService provideMidFidApiService(Context context,
      AppEnvironment appEnvironment, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, MidFidErrorInterceptor midFidErrorInterceptor,
      NetworkStatusInterceptor networkStatusInterceptor, EmptyBodyInterceptor emptyBodyInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    return Preconditions.checkNotNullFromProvides(MidFidApiModule.Companion.provideMidFidApiService(context, appEnvironment, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, midFidErrorInterceptor, networkStatusInterceptor, emptyBodyInterceptor, remoteLogUseCase));
  }
}
