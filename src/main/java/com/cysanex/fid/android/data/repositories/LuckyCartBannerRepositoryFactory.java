/*
 * Produces LuckyCartBannerRepository objects from the application Context, an API service, an auth
 * session and the app environment. create() stores the four providers, get() resolves them in that
 * order, and newInstance() forwards them unchanged to the constructor. The qualifier metadata
 * names ApplicationContext for the Context binding, and the empty scope means each get() makes a
 * new repository.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import app.account4.AuthSession;
import app.shopping.ApiService;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LuckyCartBannerRepositoryFactory implements Factory<LuckyCartBannerRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<ApiService> apiServiceProvider;

  /**
   * It is resolved at each get() call, so a repository built later receives whatever session
   * instance the binding supplies at that time.
   */
  public final Provider<AuthSession> authSessionProvider;

  public final Provider<AppEnvironment> appEnvironmentProvider;

  public LuckyCartBannerRepositoryFactory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<AuthSession> authSessionProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.authSessionProvider = authSessionProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public LuckyCartBannerRepository get() {
    return newInstance(contextProvider.get(), apiServiceProvider.get(), authSessionProvider.get(), appEnvironmentProvider.get());
  }

  public static LuckyCartBannerRepositoryFactory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<AuthSession> authSessionProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new LuckyCartBannerRepositoryFactory(contextProvider, apiServiceProvider, authSessionProvider, appEnvironmentProvider);
  }

  /**
   * Allows construction without providers when all four values are already available.
   */
  public static LuckyCartBannerRepository newInstance(Context context, ApiService apiService,
      AuthSession authSession, AppEnvironment appEnvironment) {
    return new LuckyCartBannerRepository(context, apiService, authSession, appEnvironment);
  }
}
