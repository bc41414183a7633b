/*
 * Builds GetLuckyCartGameBannerUseCase objects for dependency injection from five providers kept
 * in final fields. The constructor and create take the providers in one fixed order, and get
 * resolves each of them and passes the results to newInstance in that same order. newInstance then
 * calls the use case constructor directly. No scope is declared and nothing is cached, so every
 * get call returns a new use case.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import android.content.Context;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is bound with the application-context
 * qualifier rather than as a plain Context.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class GetLuckyCartGameBannerUseCase_Factory implements Factory<GetLuckyCartGameBannerUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the provider for the CheckRemoteConfigUseCase, which is passed second to the use case
   * constructor.
   */
  private final Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AppEnvironment> appEnvironmentProvider;

  public GetLuckyCartGameBannerUseCase_Factory(Provider<Context> contextProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.luckyCartBannerRepositoryProvider = luckyCartBannerRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public GetLuckyCartGameBannerUseCase get() {
    // Providers are queried only here, at call time. Whether the dependencies are new objects
    // depends on each provider's own binding, but the use case itself is always newly constructed.
    return newInstance(contextProvider.get(), remoteConfigRepositoryProvider.get(), luckyCartBannerRepositoryProvider.get(), loginRepositoryProvider.get(), appEnvironmentProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them, so no dependency is touched until get
   * is called.
   */
  public static GetLuckyCartGameBannerUseCase_Factory create(
      Provider<Context> contextProvider, Provider<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new GetLuckyCartGameBannerUseCase_Factory(contextProvider, remoteConfigRepositoryProvider, luckyCartBannerRepositoryProvider, loginRepositoryProvider, appEnvironmentProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the use case without providers.
   * The argument order must match the use case constructor.
   */
  public static GetLuckyCartGameBannerUseCase newInstance(Context context,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      LuckyCartBannerRepository luckyCartBannerRepository, LoginRepository loginRepository,
      AppEnvironment appEnvironment) {
    return new GetLuckyCartGameBannerUseCase(context, checkRemoteConfigUseCase, luckyCartBannerRepository, loginRepository, appEnvironment);
  }
}
