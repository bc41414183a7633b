/*
 * Builds LinkLoyaltyCardApiService for the dependency graph by passing the module's provider
 * method a context, the app environment, a token interceptor and authenticator, three interceptors
 * and a remote logging use case. create() wraps the providers into a factory. Each get() resolves
 * them and delegates to the static provideLinkLoyaltyCardApiService. That static method can also
 * be called directly with values already at hand. Holding providers rather than values leaves each
 * dependency's lifetime to its own binding.
 */
package app.di.factory;

import android.content.Context;

import com.cysanex.fid.android.shared.network.interceptors.LoggingInterceptor;
import com.cysanex.fid.android.shared.network.interceptors.NetworkStatusInterceptor;
import com.cysanex.fid.android.core.auth.TokenInterceptor;
import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.loyalty.data.services.LinkLoyaltyCardApiService;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;

/**
 * Unscoped factory for LinkLoyaltyCardApiService. It uses the same dependencies as the loyalty
 * service factory minus MidFidErrorInterceptor. Context is the application-context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LinkLoyaltyCardModule_ProvideLinkLoyaltyCardApiServiceFactory implements Factory<LinkLoyaltyCardApiService> {
  /**
   * get() calls the module's provide method on this instance, so it must not be null.
   */
  public final LinkLoyaltyCardModule module;

  /**
   * Every provider here is stored unresolved; what each get() returns depends on that provider's
   * own binding and scope.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppEnvironment> environmentProvider;

  public final Provider<TokenInterceptor> authProvider;

  public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public final Provider<LoggingInterceptor> dataProvider;

  public final Provider<LogMInterceptor> log2Provider;

  public final Provider<NetworkStatusInterceptor> errorProvider;

  public final Provider<RemoteLogUseCase> tokenProvider;

  /**
   * No provider is called here. Dependencies are created only inside get().
   */
  public LinkLoyaltyCardModule_ProvideLinkLoyaltyCardApiServiceFactory(LinkLoyaltyCardModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<TokenInterceptor> authProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<LoggingInterceptor> dataProvider,
      Provider<LogMInterceptor> log2Provider, Provider<NetworkStatusInterceptor> errorProvider,
      Provider<RemoteLogUseCase> tokenProvider) {
    // The constructor only stores; every provider stays unresolved until get() runs.
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.authProvider = authProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.dataProvider = dataProvider;
    this.log2Provider = log2Provider;
    this.errorProvider = errorProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public LinkLoyaltyCardApiService get() {
    // All eight providers are asked on each call, left to right, so unscoped dependencies are new
    // every time.
    return provideLinkLoyaltyCardApiService(module, contextProvider.get(), environmentProvider.get(), authProvider.get(), tokenAuthenticatorProvider.get(), dataProvider.get(), log2Provider.get(), errorProvider.get(), tokenProvider.get());
  }

  /**
   * This does the same as calling the constructor, with nothing extra added.
   */
  public static LinkLoyaltyCardModule_ProvideLinkLoyaltyCardApiServiceFactory create(LinkLoyaltyCardModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<TokenInterceptor> authProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<LoggingInterceptor> dataProvider,
      Provider<LogMInterceptor> log2Provider, Provider<NetworkStatusInterceptor> errorProvider,
      Provider<RemoteLogUseCase> tokenProvider) {
    return new LinkLoyaltyCardModule_ProvideLinkLoyaltyCardApiServiceFactory(module, contextProvider, environmentProvider, authProvider, tokenAuthenticatorProvider, dataProvider, log2Provider, errorProvider, tokenProvider);
  }

  /**
   * These parameters share the field names but hold resolved values, not providers. They are
   * passed on to the module method by position, in the same order as get() supplies them, so a
   * change to the module's parameter order must be matched here and in get().
   */
  public static LinkLoyaltyCardApiService provideLinkLoyaltyCardApiService(LinkLoyaltyCardModule instance,
      Context context, AppEnvironment environmentProvider, TokenInterceptor authProvider,
      TokenAuthenticator tokenAuthenticatorProvider, LoggingInterceptor dataProvider,
      LogMInterceptor log2Provider, NetworkStatusInterceptor errorProvider, RemoteLogUseCase tokenProvider) {
    // If the module returns null, this throws NullPointerException instead of handing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkLoyaltyCardApiService(context, environmentProvider, authProvider, tokenAuthenticatorProvider, dataProvider, log2Provider, errorProvider, tokenProvider));
  }
}
