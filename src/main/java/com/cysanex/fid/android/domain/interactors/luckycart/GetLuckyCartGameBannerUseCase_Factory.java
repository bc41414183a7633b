package com.cysanex.fid.android.domain.interactors.luckycart;

import android.content.Context;

import com.cysanex.fid.android.account.domain.repositories.LoginRepository;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.repositories.LuckyCartBannerRepository;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.s_2;
import dagger.internal.v_2;
import dagger.internal.w_2;

/**
 * Builds GetLuckyCartGameBannerUseCase from five providers. It keeps no instance, so every get()
 * call constructs a new use case.
 */
@e_2
@v_2("dagger.hilt.android.qualifiers.ApplicationContext")
@w_2
public final class GetLuckyCartGameBannerUseCase_Factory implements h_2<GetLuckyCartGameBannerUseCase> {
  private final s_2<Context> contextProvider;

  /**
   * Holds a CheckRemoteConfigUseCase provider despite the field name. get() passes it as the
   * second constructor argument.
   */
  private final s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider;

  private final s_2<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider;

  private final s_2<LoginRepository> loginRepositoryProvider;

  private final s_2<AppEnvironment> appEnvironmentProvider;

  public GetLuckyCartGameBannerUseCase_Factory(s_2<Context> contextProvider,
      s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      s_2<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      s_2<LoginRepository> loginRepositoryProvider,
      s_2<AppEnvironment> appEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.luckyCartBannerRepositoryProvider = luckyCartBannerRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public GetLuckyCartGameBannerUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order,
    // context first. Their results reach newInstance unchecked, nulls included.
    return newInstance(contextProvider.get(), remoteConfigRepositoryProvider.get(), luckyCartBannerRepositoryProvider.get(), loginRepositoryProvider.get(), appEnvironmentProvider.get());
  }

  /**
   * Only stores the providers. None of them is queried until get() runs.
   */
  public static GetLuckyCartGameBannerUseCase_Factory create(
      s_2<Context> contextProvider, s_2<CheckRemoteConfigUseCase> remoteConfigRepositoryProvider,
      s_2<LuckyCartBannerRepository> luckyCartBannerRepositoryProvider,
      s_2<LoginRepository> loginRepositoryProvider,
      s_2<AppEnvironment> appEnvironmentProvider) {
    return new GetLuckyCartGameBannerUseCase_Factory(contextProvider, remoteConfigRepositoryProvider, luckyCartBannerRepositoryProvider, loginRepositoryProvider, appEnvironmentProvider);
  }

  /**
   * Builds the use case directly from resolved dependencies without touching any provider. The
   * five parameter types all differ, so a reordered call fails to compile instead of miswiring.
   */
  public static GetLuckyCartGameBannerUseCase newInstance(Context context,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      LuckyCartBannerRepository luckyCartBannerRepository, LoginRepository loginRepository,
      AppEnvironment appEnvironment) {
    return new GetLuckyCartGameBannerUseCase(context, checkRemoteConfigUseCase, luckyCartBannerRepository, loginRepository, appEnvironment);
  }
}
