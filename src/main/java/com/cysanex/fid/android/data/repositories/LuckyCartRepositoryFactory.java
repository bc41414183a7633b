/*
 * Builds LuckyCartRepository objects from the application Context, sync options, an auth session
 * and the app environment. create() captures the four providers, get() resolves them, and
 * newInstance() passes them to the constructor in the same order. The qualifier metadata names
 * ApplicationContext for the Context, and because no scope is recorded, every get() constructs a
 * separate repository. It shares three inputs with LuckyCartBannerRepositoryFactory but takes sync
 * options where that factory takes an API service.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import app.account4.AuthSession;
import app.shopping.LuckyCartSyncOptions;

import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LuckyCartRepositoryFactory implements Factory<LuckyCartRepository> {
  public final Provider<Context> contextProvider;

  /**
   * It is held unresolved, so the options object is obtained only when get() runs.
   */
  public final Provider<LuckyCartSyncOptions> luckyCartSyncOptionsProvider;

  public final Provider<AuthSession> authSessionProvider;

  public final Provider<AppEnvironment> appEnvironmentProvider;

  public LuckyCartRepositoryFactory(Provider<Context> contextProvider,
      Provider<LuckyCartSyncOptions> luckyCartSyncOptionsProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.luckyCartSyncOptionsProvider = luckyCartSyncOptionsProvider;
    this.authSessionProvider = authSessionProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public LuckyCartRepository get() {
    // The order is context, sync options, session, environment. A provider that throws aborts
    // construction.
    return newInstance(contextProvider.get(), luckyCartSyncOptionsProvider.get(), authSessionProvider.get(), appEnvironmentProvider.get());
  }

  public static LuckyCartRepositoryFactory create(Provider<Context> contextProvider,
      Provider<LuckyCartSyncOptions> luckyCartSyncOptionsProvider,
      Provider<AuthSession> authSessionProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new LuckyCartRepositoryFactory(contextProvider, luckyCartSyncOptionsProvider, authSessionProvider, appEnvironmentProvider);
  }

  public static LuckyCartRepository newInstance(Context context,
      LuckyCartSyncOptions luckyCartSyncOptions, AuthSession authSession,
      AppEnvironment appEnvironment) {
    return new LuckyCartRepository(context, luckyCartSyncOptions, authSession, appEnvironment);
  }
}
