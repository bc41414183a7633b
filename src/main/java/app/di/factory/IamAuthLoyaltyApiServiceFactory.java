/*
 * Builds an IamAuthLoyaltyApiService from nine dependencies through
 * IamAuthLoyaltyModule.provideIamAuthLoyaltyApiService. Besides Context, AppEnvironment, Config,
 * LogMInterceptor, ErrorMapper and RemoteLogUseCase, it also takes a DelegatingInterceptor, a
 * TokenAuthenticator and a MidFidErrorInterceptor. The constructor and create() store the ten
 * references without touching them. get() resolves every provider in argument order and calls the
 * static provideIamAuthLoyaltyApi, which null-checks the module's result.
 */
package app.di.factory;

import android.content.Context;

import app.di.network.Config;
import app.di.network.ErrorMapper;
import com.cysanex.fid.android.core.auth.DelegatingInterceptor;
import com.cysanex.fid.android.core.auth.TokenAuthenticator;
import com.cysanex.fid.android.core.interceptors.LogMInterceptor;
import com.cysanex.fid.android.loyalty.core.interceptors.MidFidErrorInterceptor;
import com.cysanex.fid.android.loyalty.data.services.IamAuthLoyaltyApiService;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import logging.RemoteLogUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IamAuthLoyaltyApiServiceFactory implements Factory<IamAuthLoyaltyApiService> {
  /**
   * The module whose provideIamAuthLoyaltyApiService builds the service; it is stored once and
   * reused on every get().
   */
  public final IamAuthLoyaltyModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppEnvironment> environmentProvider;

  /**
   * Named authProvider, it yields the DelegatingInterceptor, which is passed third to the module.
   */
  public final Provider<DelegatingInterceptor> authProvider;

  /**
   * Supplies the TokenAuthenticator that sits between the DelegatingInterceptor and Config in the
   * argument list.
   */
  public final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public final Provider<Config> dataProvider;

  public final Provider<LogMInterceptor> log2Provider;

  /**
   * The MidFidErrorInterceptor is the only dependency of this kind among these factories, and it
   * is passed just before ErrorMapper.
   */
  public final Provider<MidFidErrorInterceptor> midFidErrorProvider;

  public final Provider<ErrorMapper> errorProvider;

  /**
   * Named tokenProvider, but it supplies a RemoteLogUseCase, which is the final argument.
   */
  public final Provider<RemoteLogUseCase> tokenProvider;

  public IamAuthLoyaltyApiServiceFactory(IamAuthLoyaltyModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<DelegatingInterceptor> authProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> dataProvider,
      Provider<LogMInterceptor> log2Provider, Provider<MidFidErrorInterceptor> midFidErrorProvider,
      Provider<ErrorMapper> errorProvider, Provider<RemoteLogUseCase> tokenProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.authProvider = authProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.dataProvider = dataProvider;
    this.log2Provider = log2Provider;
    this.midFidErrorProvider = midFidErrorProvider;
    this.errorProvider = errorProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public IamAuthLoyaltyApiService get() {
    // All nine providers are resolved on every call, left to right. If any one throws, the
    // remaining providers are skipped and no service is built.
    return provideIamAuthLoyaltyApi(module, contextProvider.get(), environmentProvider.get(), authProvider.get(), tokenAuthenticatorProvider.get(), dataProvider.get(), log2Provider.get(), midFidErrorProvider.get(), errorProvider.get(), tokenProvider.get());
  }

  public static IamAuthLoyaltyApiServiceFactory create(IamAuthLoyaltyModule module,
      Provider<Context> contextProvider, Provider<AppEnvironment> environmentProvider,
      Provider<DelegatingInterceptor> authProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider, Provider<Config> dataProvider,
      Provider<LogMInterceptor> log2Provider, Provider<MidFidErrorInterceptor> midFidErrorProvider,
      Provider<ErrorMapper> errorProvider, Provider<RemoteLogUseCase> tokenProvider) {
    // Takes exactly the same ten arguments as the constructor, in the same order, and resolves
    // nothing.
    return new IamAuthLoyaltyApiServiceFactory(module, contextProvider, environmentProvider, authProvider, tokenAuthenticatorProvider, dataProvider, log2Provider, midFidErrorProvider, errorProvider, tokenProvider);
  }

  public static IamAuthLoyaltyApiService provideIamAuthLoyaltyApi(IamAuthLoyaltyModule instance,
      Context context, AppEnvironment environmentProvider, DelegatingInterceptor authProvider,
      TokenAuthenticator tokenAuthenticatorProvider, Config dataProvider,
      LogMInterceptor log2Provider, MidFidErrorInterceptor midFidErrorProvider,
      ErrorMapper errorProvider, RemoteLogUseCase tokenProvider) {
    // The static method is named provideIamAuthLoyaltyApi, while the module method it calls is
    // provideIamAuthLoyaltyApiService. The arguments are positional, and a null result raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIamAuthLoyaltyApiService(context, environmentProvider, authProvider, tokenAuthenticatorProvider, dataProvider, log2Provider, midFidErrorProvider, errorProvider, tokenProvider));
  }
}
