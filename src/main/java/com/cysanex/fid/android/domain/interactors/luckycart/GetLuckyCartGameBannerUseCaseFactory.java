/*
 * Dagger factory for GetLuckyCartGameBannerUseCase. It takes five dependencies: an application
 * Context, a RemoteConfigEnabledUseCase, a LuckyCartBannerRepository, an AuthSession and an
 * AppEnvironment. get() resolves all five providers in field order and passes them to newInstance,
 * which calls the use-case constructor, so each call yields a new use case. create() only wraps
 * the factory constructor.
 */
package com.cysanex.fid.android.domain.interactors.luckycart;

import android.content.Context;

import app.account4.AuthSession;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier recorded here marks the Context dependency as Hilt's ApplicationContext, so the
 * provider supplies the application context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetLuckyCartGameBannerUseCaseFactory implements Factory<GetLuckyCartGameBannerUseCase> {
  public final Provider<Context> contextProvider;

  /**
   * Holds the RemoteConfigEnabledUseCase provider, whose value is the second constructor argument.
   */
  public final Provider<RemoteConfigEnabledUseCase> schedulerProvider;

  public final Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider;

  /**
   * Despite the field name, this provider supplies an AuthSession, passed as the fourth
   * constructor argument.
   */
  public final Provider<AuthSession> luckyCartConfigProvider;

  public final Provider<AppEnvironment> appEnvironmentProvider;

  public GetLuckyCartGameBannerUseCaseFactory(Provider<Context> contextProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider,
      Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      Provider<AuthSession> luckyCartConfigProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.luckyCartBannerRepositoryProvider = luckyCartBannerRepositoryProvider;
    this.luckyCartConfigProvider = luckyCartConfigProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public GetLuckyCartGameBannerUseCase get() {
    // Providers are resolved left to right, the Context first and the AppEnvironment last. A
    // failure in one provider skips the providers after it.
    return newInstance(contextProvider.get(), schedulerProvider.get(), luckyCartBannerRepositoryProvider.get(), luckyCartConfigProvider.get(), appEnvironmentProvider.get());
  }

  public static GetLuckyCartGameBannerUseCaseFactory create(Provider<Context> contextProvider,
      Provider<RemoteConfigEnabledUseCase> schedulerProvider,
      Provider<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      Provider<AuthSession> luckyCartConfigProvider,
      Provider<AppEnvironment> appEnvironmentProvider) {
    return new GetLuckyCartGameBannerUseCaseFactory(contextProvider, schedulerProvider, luckyCartBannerRepositoryProvider, luckyCartConfigProvider, appEnvironmentProvider);
  }

  /**
   * Parameter order matches the use-case constructor exactly. A caller that already holds all five
   * dependencies can build the use case here without the factory.
   */
  public static GetLuckyCartGameBannerUseCase newInstance(Context context,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase,
      LuckyCartBannerRepository luckyCartBannerRepository, AuthSession luckyCartConfig,
      AppEnvironment appEnvironment) {
    return new GetLuckyCartGameBannerUseCase(context, remoteConfigEnabledUseCase, luckyCartBannerRepository, luckyCartConfig, appEnvironment);
  }
}
