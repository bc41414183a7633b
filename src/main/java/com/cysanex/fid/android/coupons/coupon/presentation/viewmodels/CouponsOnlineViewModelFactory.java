/*
 * Builds CouponsOnlineViewModel objects for Dagger from five Provider objects stored at
 * construction. Each get() resolves every provider once and passes the values to newInstance,
 * which calls the view model constructor, so each call yields a new view model. create and the
 * constructor only store the providers and call none of them.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels;

import domain.usecases.ServiceFlowFunction;

import com.cysanex.fid.android.coupons.coupon.domain.GetCouponsOnlineUseCase;
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow;

import account.AccountRepository;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsOnlineViewModelFactory implements Factory<CouponsOnlineViewModel> {
  /**
   * Read only in get(); the five providers match the view model constructor parameters one to one,
   * in the order declared here.
   */
  public final Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider;

  public final Provider<ServiceFlowFunction> couponsOnlineRepositoryProvider;

  public final Provider<AccountInfoSuspendFlow> userRepositoryProvider;

  public final Provider<AccountRepository> couponsOnlineProviderProvider;

  public final Provider<RemoteConfigEnabledUseCase> couponsOnlineMapperProvider;

  public CouponsOnlineViewModelFactory(
      Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider,
      Provider<ServiceFlowFunction> couponsOnlineRepositoryProvider,
      Provider<AccountInfoSuspendFlow> userRepositoryProvider,
      Provider<AccountRepository> couponsOnlineProviderProvider,
      Provider<RemoteConfigEnabledUseCase> couponsOnlineMapperProvider) {
    this.getCouponsOnlineUseCaseProvider = getCouponsOnlineUseCaseProvider;
    this.couponsOnlineRepositoryProvider = couponsOnlineRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.couponsOnlineProviderProvider = couponsOnlineProviderProvider;
    this.couponsOnlineMapperProvider = couponsOnlineMapperProvider;
  }

  @Override
  public CouponsOnlineViewModel get() {
    // Resolves providers left to right; if one throws, the later ones are not called and no view
    // model is built.
    return newInstance(getCouponsOnlineUseCaseProvider.get(), couponsOnlineRepositoryProvider.get(), userRepositoryProvider.get(), couponsOnlineProviderProvider.get(), couponsOnlineMapperProvider.get());
  }

  /**
   * Static entry point for wiring; it wraps the providers without resolving any of them.
   */
  public static CouponsOnlineViewModelFactory create(
      Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider,
      Provider<ServiceFlowFunction> couponsOnlineRepositoryProvider,
      Provider<AccountInfoSuspendFlow> userRepositoryProvider,
      Provider<AccountRepository> couponsOnlineProviderProvider,
      Provider<RemoteConfigEnabledUseCase> couponsOnlineMapperProvider) {
    return new CouponsOnlineViewModelFactory(getCouponsOnlineUseCaseProvider, couponsOnlineRepositoryProvider, userRepositoryProvider, couponsOnlineProviderProvider, couponsOnlineMapperProvider);
  }

  /**
   * Constructs the view model from values already resolved, skipping the providers; arguments are
   * passed through unchecked, so a null reaches the constructor as is.
   */
  public static CouponsOnlineViewModel newInstance(
      GetCouponsOnlineUseCase getCouponsOnlineUseCase,
      ServiceFlowFunction couponsOnlineRepository, AccountInfoSuspendFlow userRepository,
      AccountRepository couponsOnlineProvider,
      RemoteConfigEnabledUseCase couponsOnlineMapper) {
    return new CouponsOnlineViewModel(getCouponsOnlineUseCase, couponsOnlineRepository, userRepository, couponsOnlineProvider, couponsOnlineMapper);
  }
}
