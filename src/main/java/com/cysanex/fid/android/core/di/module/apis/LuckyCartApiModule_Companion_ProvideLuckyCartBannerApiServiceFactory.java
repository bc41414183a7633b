/*
 * Provides the lucky cart banner API service to Dagger. It takes the same six dependencies as the
 * lucky cart service factory but calls a different companion method on the same module. On get(),
 * the stored providers are resolved in signature order, their values go to that method, and the
 * result is null-checked. The Context parameter carries the Hilt application-context qualifier.
 * Since the scope metadata is empty, the factory holds no instance and every request calls the
 * module method again.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.LuckyCartBannerApiService;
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
public final class LuckyCartApiModule_Companion_ProvideLuckyCartBannerApiServiceFactory implements Factory<LuckyCartBannerApiService> {
  /**
   * Providers are held unresolved until a service is requested; the field order follows the module
   * method's parameter order, with logging before LogM as in the cart service factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public LuckyCartApiModule_Companion_ProvideLuckyCartBannerApiServiceFactory(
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
   * Resolves all six providers on every call, since nothing is cached, and forwards the values
   * positionally; a failing provider aborts the call before the banner service is built.
   */
  @Override
  public LuckyCartBannerApiService get() {
    return provideLuckyCartBannerApiService(contextProvider.get(), appEnvironmentProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same providers in the same order.
   */
  public static LuckyCartApiModule_Companion_ProvideLuckyCartBannerApiServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new LuckyCartApiModule_Companion_ProvideLuckyCartBannerApiServiceFactory(contextProvider, appEnvironmentProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, remoteLogUseCaseProvider);
  }

  /**
   * Usable without the factory when the dependencies are already in hand; a null from the module
   * method is turned into a NullPointerException by checkNotNullFromProvides, so callers can rely
   * on a non-null service.
   */
  public static LuckyCartBannerApiService provideLuckyCartBannerApiService(Context context,
      AppEnvironment appEnvironment, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      RemoteLogUseCase remoteLogUseCase) {
    return Preconditions.checkNotNullFromProvides(LuckyCartApiModule.Companion.provideLuckyCartBannerApiService(context, appEnvironment, loggingInterceptor, logMInterceptor, networkStatusInterceptor, remoteLogUseCase));
  }
}
