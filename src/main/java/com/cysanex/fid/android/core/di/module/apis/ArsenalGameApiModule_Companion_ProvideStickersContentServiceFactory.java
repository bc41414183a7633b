/*
 * Produces a StickersContentService for Dagger by passing a Context, three interceptors and a
 * RemoteLogUseCase to the module's companion method. Unlike the other content-service factories in
 * this package, it requests no AppEnvironment. Providers are held until get() resolves them, one
 * value each per call.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.StickersContentService;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: nothing is cached, and each injection runs the module method again unless the
 * component adds caching.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArsenalGameApiModule_Companion_ProvideStickersContentServiceFactory implements Factory<StickersContentService> {
  /**
   * Five providers, one for each of the five parameters of provideStickersContentService, kept in
   * the same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public ArsenalGameApiModule_Companion_ProvideStickersContentServiceFactory(
      Provider<Context> contextProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    // The providers are stored only; none is called until get().
    this.contextProvider = contextProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public StickersContentService get() {
    // Resolves the providers left to right on each call. An exception from any of them propagates,
    // and no service is built.
    return provideStickersContentService(contextProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  public static ArsenalGameApiModule_Companion_ProvideStickersContentServiceFactory create(
      Provider<Context> contextProvider, Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    // Static entry point that mirrors the constructor argument for argument.
    return new ArsenalGameApiModule_Companion_ProvideStickersContentServiceFactory(contextProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  public static StickersContentService provideStickersContentService(Context context,
      LoggingInterceptor loggingInterceptor, LogMInterceptor logMInterceptor,
      NetworkStatusInterceptor networkStatusInterceptor, RemoteLogUseCase remoteLogUseCase) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ArsenalGameApiModule.Companion.provideStickersContentService(context, loggingInterceptor, logMInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
