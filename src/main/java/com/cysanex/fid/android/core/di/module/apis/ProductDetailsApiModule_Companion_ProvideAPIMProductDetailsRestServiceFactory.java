/*
 * Builds APIMProductDetailsService from nine dependencies that it passes unchanged to
 * ProductDetailsApiModule.Companion.provideAPIMProductDetailsRestService. Unlike the
 * Retrofit-based factories in these files, it receives no ready Retrofit. It gets the application
 * Context, AppEnvironment, a token interceptor and authenticator, four further interceptors and a
 * RemoteLogUseCase. Each get() resolves all nine providers in declaration order and then calls the
 * companion method, whose result is checked for null.
 */
package com.cysanex.fid.android.core.di.module.apis;

import android.content.Context;

import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.auth.TokenInterceptor;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.data.service.APIMProductDetailsService;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.shared.network.interceptors.EmptyBodyInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductDetailsApiModule_Companion_ProvideAPIMProductDetailsRestServiceFactory implements Factory<APIMProductDetailsService> {
  // Qualified as the Hilt application Context per the class metadata, so the service is not tied
  // to an Activity's lifetime.
  private final Provider<Context> contextProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LogMInterceptor> logMInterceptorProvider;

  private final Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider;

  private final Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  // Only stores the providers; none is asked for a value until get(), so building the factory
  // creates no dependencies.
  public ProductDetailsApiModule_Companion_ProvideAPIMProductDetailsRestServiceFactory(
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

  @Override
  public APIMProductDetailsService get() {
    // Java evaluates these arguments left to right, so the providers are asked in order from
    // contextProvider through remoteLogUseCaseProvider. If one throws, the later ones are skipped
    // and the companion method is never called. Every invocation repeats all nine lookups, because
    // this class caches nothing.
    return provideAPIMProductDetailsRestService(contextProvider.get(), appEnvironmentProvider.get(), tokenInterceptorProvider.get(), tokenAuthenticatorProvider.get(), loggingInterceptorProvider.get(), logMInterceptorProvider.get(), networkStatusInterceptorProvider.get(), emptyBodyInterceptorProvider.get(), remoteLogUseCaseProvider.get());
  }

  // Each of the nine parameters has a distinct type, so passing two providers in swapped order
  // fails to compile instead of miswiring.
  public static ProductDetailsApiModule_Companion_ProvideAPIMProductDetailsRestServiceFactory create(
      Provider<Context> contextProvider, Provider<AppEnvironment> appEnvironmentProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<LogMInterceptor> logMInterceptorProvider,
      Provider<NetworkStatusInterceptor> networkStatusInterceptorProvider,
      Provider<EmptyBodyInterceptor> emptyBodyInterceptorProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider) {
    return new ProductDetailsApiModule_Companion_ProvideAPIMProductDetailsRestServiceFactory(contextProvider, appEnvironmentProvider, tokenInterceptorProvider, tokenAuthenticatorProvider, loggingInterceptorProvider, logMInterceptorProvider, networkStatusInterceptorProvider, emptyBodyInterceptorProvider, remoteLogUseCaseProvider);
  }

  // Static route for callers that already hold all nine objects; the parameter order mirrors the
  // argument order used in get().
  public static APIMProductDetailsService provideAPIMProductDetailsRestService(Context context,
      AppEnvironment appEnvironment, TokenInterceptor tokenInterceptor,
      TokenAuthenticator tokenAuthenticator, LoggingInterceptor loggingInterceptor,
      LogMInterceptor logMInterceptor, NetworkStatusInterceptor networkStatusInterceptor,
      EmptyBodyInterceptor emptyBodyInterceptor, RemoteLogUseCase rluc) {
    // If the companion method returns null, this throws NullPointerException instead of letting
    // null reach an injection site.
    return Preconditions.checkNotNullFromProvides(ProductDetailsApiModule.Companion.provideAPIMProductDetailsRestService(context, appEnvironment, tokenInterceptor, tokenAuthenticator, loggingInterceptor, logMInterceptor, networkStatusInterceptor, emptyBodyInterceptor, rluc));
  }
}
