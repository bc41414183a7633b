/*
 * Provides the IceMobileGamesService to Dagger from six dependencies: a Json instance, a
 * RetrofitFactory, the app environment and three interceptors. The providers are stored at
 * construction. get() resolves them in order and passes the values to the static
 * provideIceMobileGameApiService, which forwards them to IceMobileGameApiModule's companion method
 * and checks the result for null. Nothing is cached in this class.
 */
package com.cysanex.fid.android.core.di.module.apis;

import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.core.network.RetrofitFactory;
import com.cysanex.fid.android.data.service.IceMobileGamesService;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

/**
 * The JsonApp qualifier marks the Json dependency, so the Json passed in is the one bound under
 * that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.JsonApp")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IceMobileGameApiModule_Companion_ProvideIceMobileGameApiServiceFactory implements Factory<IceMobileGamesService> {
  // Providers are held unresolved until get(); the constructor only stores them.
  private final Provider<Json> jsonProvider;

  private final Provider<RetrofitFactory> factoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  // Stores the six providers without null checks; a null provider fails only when get() calls it.
  public IceMobileGameApiModule_Companion_ProvideIceMobileGameApiServiceFactory(
      Provider<Json> jsonProvider, Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider) {
    this.jsonProvider = jsonProvider;
    this.factoryProvider = factoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.logMInterceptorProvider = logMInterceptorProvider;
    this.networkStatusInterceptorProvider = networkStatusInterceptorProvider;
  }

  @Override
  public IceMobileGamesService get() {
    // jsonProvider is resolved first and networkStatusInterceptorProvider last; if
    // factoryProvider, the second, throws, the four providers after it are never resolved.
    return provideIceMobileGameApiService(jsonProvider.get(), factoryProvider.get(), appEnvironmentProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get());
  }

  // Entry point the component uses to build this factory; it only calls the constructor with the
  // same providers.
  public static IceMobileGameApiModule_Companion_ProvideIceMobileGameApiServiceFactory create(
      Provider<Json> jsonProvider, Provider<RetrofitFactory> factoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider) {
    return new IceMobileGameApiModule_Companion_ProvideIceMobileGameApiServiceFactory(jsonProvider, factoryProvider, appEnvironmentProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider);
  }

  // Lets a caller that already holds the six instances bypass the providers; each argument is
  // forwarded unchanged.
  public static IceMobileGamesService provideIceMobileGameApiService(Json json,
      RetrofitFactory factory, AppEnvironment appEnvironment,
      LoggingInterceptor loggingInterceptor, LogMInterceptor logMInterceptor,
      NetworkStatusInterceptor networkStatusInterceptor) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(IceMobileGameApiModule.Companion.provideIceMobileGameApiService(json, factory, appEnvironment, loggingInterceptor, logMInterceptor, networkStatusInterceptor));
  }
}
