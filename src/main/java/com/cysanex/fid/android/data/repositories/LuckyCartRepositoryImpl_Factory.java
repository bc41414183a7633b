/*
 * Builds LuckyCartRepositoryImpl objects for the Hilt graph from four providers: the application
 * Context, the LuckyCart API service, a LoginRepository and the AppEnvironment. create() only
 * stores the providers and calls none of them. get() resolves each provider and passes the results
 * to newInstance(), which calls the constructor directly, so callers that already hold the objects
 * can skip the providers.
 */
package com.cysanex.fid.android.data.repositories;

import android.content.Context;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.data.service.LuckyCartApiService;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LuckyCartRepositoryImpl_Factory implements Factory<LuckyCartRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LuckyCartApiService> apiServiceProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public LuckyCartRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<LuckyCartApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public LuckyCartRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order. If
    // one throws, the later ones are never asked and no repository is built. Each call returns a
    // new repository.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), loginRepositoryProvider.get(), appEnvironmentProvider.get());
  }

  public static LuckyCartRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<LuckyCartApiService> apiServiceProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new LuckyCartRepositoryImpl_Factory(contextProvider, apiServiceProvider, loginRepositoryProvider, appEnvironmentProvider);
  }

  public static LuckyCartRepositoryImpl newInstance(Context context,
      LuckyCartApiService apiService, LoginRepository loginRepository,
      AppEnvironment appEnvironment) {
    return new LuckyCartRepositoryImpl(context, apiService, loginRepository, appEnvironment);
  }
}
