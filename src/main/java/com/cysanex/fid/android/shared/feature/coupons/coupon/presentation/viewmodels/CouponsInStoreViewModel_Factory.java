/*
 * Creates the in-store coupons view model from eight dependencies. They are use cases for getting
 * coupons in store, activating, printing and updating coupon details, observers of the physical
 * store and of account info, the hidden coupons data store, and a proxi conversion check. The
 * component passes eight providers to create(). Each get() then asks every provider for a value
 * and hands the results to newInstance(), which calls the constructor. The argument order in
 * get(), create() and newInstance() must follow the constructor's order, since each position
 * carries a different dependency type.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase;
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.ActivateCouponsUseCase;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.CheckProxiConversionNeededUseCase;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsInStoreUseCase;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.PrintCouponsUseCase;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponsInStoreViewModel_Factory implements Factory<CouponsInStoreViewModel> {
  /**
   * One provider per constructor argument. Each is held for the factory's lifetime and queried
   * again on every get().
   */
  private final Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider;

  private final Provider<ActivateCouponsUseCase> activateCouponsUseCaseProvider;

  private final Provider<PrintCouponsUseCase> printCouponsUseCaseProvider;

  private final Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider;

  private final Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider;

  private final Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider;

  private final Provider<HiddenCouponsDataStore> hiddenCouponsDataStoreProvider;

  private final Provider<CheckProxiConversionNeededUseCase> checkProxiConversionNeededUseCaseProvider;

  /**
   * Only stores the providers and resolves nothing, so no dependency is created until a view model
   * is requested.
   */
  public CouponsInStoreViewModel_Factory(
      Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider,
      Provider<ActivateCouponsUseCase> activateCouponsUseCaseProvider,
      Provider<PrintCouponsUseCase> printCouponsUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider,
      Provider<HiddenCouponsDataStore> hiddenCouponsDataStoreProvider,
      Provider<CheckProxiConversionNeededUseCase> checkProxiConversionNeededUseCaseProvider) {
    this.getCouponsInStoreUseCaseProvider = getCouponsInStoreUseCaseProvider;
    this.activateCouponsUseCaseProvider = activateCouponsUseCaseProvider;
    this.printCouponsUseCaseProvider = printCouponsUseCaseProvider;
    this.observePhysicalStoreUseCaseProvider = observePhysicalStoreUseCaseProvider;
    this.observeAccountInfoUseCaseProvider = observeAccountInfoUseCaseProvider;
    this.updateCouponDetailsUseCaseProvider = updateCouponDetailsUseCaseProvider;
    this.hiddenCouponsDataStoreProvider = hiddenCouponsDataStoreProvider;
    this.checkProxiConversionNeededUseCaseProvider = checkProxiConversionNeededUseCaseProvider;
  }

  @Override
  public CouponsInStoreViewModel get() {
    // Every call builds a new view model from fresh provider results. This class keeps no instance
    // of its own, so any reuse has to happen in whatever calls get().
    return newInstance(getCouponsInStoreUseCaseProvider.get(), activateCouponsUseCaseProvider.get(), printCouponsUseCaseProvider.get(), observePhysicalStoreUseCaseProvider.get(), observeAccountInfoUseCaseProvider.get(), updateCouponDetailsUseCaseProvider.get(), hiddenCouponsDataStoreProvider.get(), checkProxiConversionNeededUseCaseProvider.get());
  }

  /**
   * Static entry point the component uses to wire the providers. It does the same as the
   * constructor.
   */
  public static CouponsInStoreViewModel_Factory create(
      Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider,
      Provider<ActivateCouponsUseCase> activateCouponsUseCaseProvider,
      Provider<PrintCouponsUseCase> printCouponsUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider,
      Provider<HiddenCouponsDataStore> hiddenCouponsDataStoreProvider,
      Provider<CheckProxiConversionNeededUseCase> checkProxiConversionNeededUseCaseProvider) {
    return new CouponsInStoreViewModel_Factory(getCouponsInStoreUseCaseProvider, activateCouponsUseCaseProvider, printCouponsUseCaseProvider, observePhysicalStoreUseCaseProvider, observeAccountInfoUseCaseProvider, updateCouponDetailsUseCaseProvider, hiddenCouponsDataStoreProvider, checkProxiConversionNeededUseCaseProvider);
  }

  /**
   * Lets callers that already hold all eight instances build the view model without providers. The
   * arguments reach the constructor in the same order.
   */
  public static CouponsInStoreViewModel newInstance(GetCouponsInStoreUseCase getCouponsInStoreUseCase,
      ActivateCouponsUseCase activateCouponsUseCase, PrintCouponsUseCase printCouponsUseCase,
      ObservePhysicalStoreUseCase observePhysicalStoreUseCase,
      ObserveAccountInfoUseCase observeAccountInfoUseCase,
      UpdateCouponDetailsUseCase updateCouponDetailsUseCase,
      HiddenCouponsDataStore hiddenCouponsDataStore,
      CheckProxiConversionNeededUseCase checkProxiConversionNeededUseCase) {
    return new CouponsInStoreViewModel(getCouponsInStoreUseCase, activateCouponsUseCase, printCouponsUseCase, observePhysicalStoreUseCase, observeAccountInfoUseCase, updateCouponDetailsUseCase, hiddenCouponsDataStore, checkProxiConversionNeededUseCase);
  }
}
