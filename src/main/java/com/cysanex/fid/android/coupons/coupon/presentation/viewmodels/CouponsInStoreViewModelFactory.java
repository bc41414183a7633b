/*
 * Builds CouponsInStoreViewModel objects for Dagger from six Provider objects stored at
 * construction. Each get() asks every provider for one value and hands the values to newInstance,
 * which calls the view model constructor, so every call yields a new view model. Whether the
 * dependencies themselves are new or shared depends on the providers passed in. create and the
 * constructor only store the providers and call none of them, so no dependency is fetched until
 * get() runs.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels;

import domain.usecases.StoreFlowFunction;

import com.cysanex.fid.android.coupons.coupon.domain.ActivateCouponsUseCase;
import com.cysanex.fid.android.coupons.coupon.domain.GetCouponsInStoreUseCase;
import com.cysanex.fid.android.coupons.coupon.domain.PrintCouponsUseCase;
import com.cysanex.fid.android.coupons.coupon.domain.UpdateCouponDetailsUseCase;
import com.cysanex.fid.android.domain.interactors.user.AccountInfoSuspendFlow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsInStoreViewModelFactory implements Factory<CouponsInStoreViewModel> {
  /**
   * The six providers are read only in get(); each maps to one view model constructor parameter,
   * in the order declared here.
   */
  public final Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider;

  public final Provider<ActivateCouponsUseCase> activateCouponsUseCaseProvider;

  public final Provider<PrintCouponsUseCase> printCouponsUseCaseProvider;

  public final Provider<StoreFlowFunction> couponsRepositoryProvider;

  public final Provider<AccountInfoSuspendFlow> userRepositoryProvider;

  public final Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider;

  public CouponsInStoreViewModelFactory(
      Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider,
      Provider<ActivateCouponsUseCase> activateCouponsUseCaseProvider,
      Provider<PrintCouponsUseCase> printCouponsUseCaseProvider,
      Provider<StoreFlowFunction> couponsRepositoryProvider,
      Provider<AccountInfoSuspendFlow> userRepositoryProvider,
      Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider) {
    this.getCouponsInStoreUseCaseProvider = getCouponsInStoreUseCaseProvider;
    this.activateCouponsUseCaseProvider = activateCouponsUseCaseProvider;
    this.printCouponsUseCaseProvider = printCouponsUseCaseProvider;
    this.couponsRepositoryProvider = couponsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateCouponDetailsUseCaseProvider = updateCouponDetailsUseCaseProvider;
  }

  @Override
  public CouponsInStoreViewModel get() {
    // Providers are resolved left to right in constructor order; if one throws, the later
    // providers are not called and no view model is created.
    return newInstance(getCouponsInStoreUseCaseProvider.get(), activateCouponsUseCaseProvider.get(), printCouponsUseCaseProvider.get(), couponsRepositoryProvider.get(), userRepositoryProvider.get(), updateCouponDetailsUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the factory; it only wraps the providers and resolves none of
   * them.
   */
  public static CouponsInStoreViewModelFactory create(
      Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider,
      Provider<ActivateCouponsUseCase> activateCouponsUseCaseProvider,
      Provider<PrintCouponsUseCase> printCouponsUseCaseProvider,
      Provider<StoreFlowFunction> couponsRepositoryProvider,
      Provider<AccountInfoSuspendFlow> userRepositoryProvider,
      Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider) {
    return new CouponsInStoreViewModelFactory(getCouponsInStoreUseCaseProvider, activateCouponsUseCaseProvider, printCouponsUseCaseProvider, couponsRepositoryProvider, userRepositoryProvider, updateCouponDetailsUseCaseProvider);
  }

  /**
   * Constructs the view model from values already resolved, skipping the providers; no argument is
   * checked for null here, so a null is passed straight to the constructor.
   */
  public static CouponsInStoreViewModel newInstance(
      GetCouponsInStoreUseCase getCouponsInStoreUseCase,
      ActivateCouponsUseCase activateCouponsUseCase, PrintCouponsUseCase printCouponsUseCase,
      StoreFlowFunction couponsRepository, AccountInfoSuspendFlow userRepository,
      UpdateCouponDetailsUseCase updateCouponDetailsUseCase) {
    return new CouponsInStoreViewModel(getCouponsInStoreUseCase, activateCouponsUseCase, printCouponsUseCase, couponsRepository, userRepository, updateCouponDetailsUseCase);
  }
}
