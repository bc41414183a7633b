/*
 * Builds the lucky cart API service for Dagger from six dependencies: an application-qualified
 * Context, the app environment, two logging interceptors, a network-status interceptor and the
 * remote log use case. A call to get() resolves each stored provider and passes the values to the
 * lucky cart module's companion method. The result is null-checked before it is returned. The
 * scope metadata is empty, so no instance is kept between calls, and each get() runs the module
 * method again.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.LuckyCartApiService;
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
public final class LuckyCartApiModule_Companion_ProvideLuckyCartApiServiceFactory implements Factory<LuckyCartApiService> {
  /**
   * One provider per module parameter, kept unresolved until get() so that building the factory
   * does not force any dependency to be created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  /**
   * In this factory the logging interceptor comes before the LogM interceptor, the reverse of the
   * login factory; the order here has to match the module method's signature, not the other
   * factories.
   */
  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public LuckyCartApiModule_Companion_ProvideLuckyCartApiServiceFactory(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  /**
   * Each call pulls a value from every provider, always in the signature's order, and then
   * delegates; an exception from any provider stops the call before the module method runs.
   */
  @Override
  public LuckyCartApiService get() {
    return provideLuckyCartApiService(contextProvider.get(), appEnvironmentProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order as the fields.
   */
  public static LuckyCartApiModule_Companion_ProvideLuckyCartApiServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new LuckyCartApiModule_Companion_ProvideLuckyCartApiServiceFactory(contextProvider, appEnvironmentProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * Also callable directly with already-built dependencies; checkNotNullFromProvides turns a null
   * return from the module method into a NullPointerException instead of passing it on.
   */
  public static LuckyCartApiService provideLuckyCartApiService(Context context,
      AppEnvironment appEnvironment, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    return Preconditions.checkNotNullFromProvides(LuckyCartApiModule.Companion.provideLuckyCartApiService(context, appEnvironment, loggingInterceptor, logMInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
