/*
 * Builds CouponsOnlineViewModel instances from five providers of use cases. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get pulls one value
 * from each provider and hands them to newInstance, which calls the view model constructor. A
 * change to that constructor's parameters must be mirrored in the fields, both factory entry
 * points, and the argument order here.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import com.cysanex.fid.android.domain.interactors.account.GetCachedUserInfoUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsOnlineUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsOnlineViewModel_Factory implements Factory<CouponsOnlineViewModel> {
  /**
   * Each field holds a provider, not a use case, so every get call asks the provider again.
   * Whether that yields a shared or a fresh object is decided by the provider's own binding, not
   * by this class.
   */
  private final Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider;

  private final Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  private final Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider;

  private final Provider<GetCachedUserInfoUseCase> getLocalCachedUserInfoUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> remoteConfigProvider;

  public CouponsOnlineViewModel_Factory(
      Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<GetCachedUserInfoUseCase> getLocalCachedUserInfoUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigProvider) {
    this.getCouponsOnlineUseCaseProvider = getCouponsOnlineUseCaseProvider;
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
    this.observeAccountInfoUseCaseProvider = observeAccountInfoUseCaseProvider;
    this.getLocalCachedUserInfoUseCaseProvider = getLocalCachedUserInfoUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CouponsOnlineViewModel get() {
    // The providers are asked left to right, once per call. If one of them throws, creation stops
    // before the view model is built.
    return newInstance(getCouponsOnlineUseCaseProvider.get(), observeServiceSelectionUseCaseProvider.get(), observeAccountInfoUseCaseProvider.get(), getLocalCachedUserInfoUseCaseProvider.get(), remoteConfigProvider.get());
  }

  public static CouponsOnlineViewModel_Factory create(
      Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<GetCachedUserInfoUseCase> getLocalCachedUserInfoUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> remoteConfigProvider) {
    // Static entry point that does no checks on its arguments. A null provider only fails, with a
    // NullPointerException, when get later calls it.
    return new CouponsOnlineViewModel_Factory(getCouponsOnlineUseCaseProvider, observeServiceSelectionUseCaseProvider, observeAccountInfoUseCaseProvider, getLocalCachedUserInfoUseCaseProvider, remoteConfigProvider);
  }

  public static CouponsOnlineViewModel newInstance(GetCouponsOnlineUseCase getCouponsOnlineUseCase,
      ObserveServiceSelectionUseCase observeServiceSelectionUseCase,
      ObserveAccountInfoUseCase observeAccountInfoUseCase,
      GetCachedUserInfoUseCase getLocalCachedUserInfoUseCase,
      CheckRemoteConfigUseCase remoteConfig) {
    // Kept apart from get so that callers already holding resolved use cases can build the view
    // model without going through providers.
    return new CouponsOnlineViewModel(getCouponsOnlineUseCase, observeServiceSelectionUseCase, observeAccountInfoUseCase, getLocalCachedUserInfoUseCase, remoteConfig);
  }
}
