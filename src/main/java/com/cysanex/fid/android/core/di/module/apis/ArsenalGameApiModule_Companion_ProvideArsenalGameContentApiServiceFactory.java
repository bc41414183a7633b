/*
 * Supplies an ArsenalGameContentService by gathering six dependencies and handing them to the
 * module's companion provider method: a Context, an AppEnvironment, three interceptors and a
 * RemoteLogUseCase. The factory only holds providers. Nothing is resolved until get() runs, and
 * each get() resolves all six again. create() and the constructor do the same job, and the static
 * provide method runs the same construction for callers that already hold the values.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.ArsenalGameContentService;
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

/**
 * No scope value is recorded, so no instance is kept here and repeated injections each receive the
 * result of a new module call unless the component caches it.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ArsenalGameApiModule_Companion_ProvideArsenalGameContentApiServiceFactory implements Factory<ArsenalGameContentService> {
  /**
   * Providers are stored instead of values, which defers resolution to get() and lets each call
   * receive whatever the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public ArsenalGameApiModule_Companion_ProvideArsenalGameContentApiServiceFactory(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    // Only assignments happen here; no provider is called during construction.
    this.contextProvider = contextProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
  }

  @Override
  public ArsenalGameContentService get() {
    // The six providers are queried in the order written, Context first and RemoteLogUseCase last.
    // A provider that throws ends the call before the module method runs.
    return provideArsenalGameContentApiService(contextProvider.get(), appEnvironmentProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  public static ArsenalGameApiModule_Companion_ProvideArsenalGameContentApiServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    // Arguments pass to the constructor in the same order. The six provider types all differ, so a
    // swapped argument would not compile.
    return new ArsenalGameApiModule_Companion_ProvideArsenalGameContentApiServiceFactory(contextProvider, appEnvironmentProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  public static ArsenalGameContentService provideArsenalGameContentApiService(Context context,
      AppEnvironment appEnvironment, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    // Any null returned by the module is rejected with a NullPointerException before it reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(ArsenalGameApiModule.Companion.provideArsenalGameContentApiService(context, appEnvironment, loggingInterceptor, logMInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
