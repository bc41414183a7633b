/*
 * Builds CouponDetailsBottomSheetViewModel from nine dependencies, each held behind a Provider.
 * The dependency injection container calls create once with the providers, then calls get whenever
 * it needs a view model. Each get asks every provider for its current instance and passes them to
 * newInstance, which calls the view model constructor directly. newInstance can also be called on
 * its own with ready-made objects, without any provider.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation;

import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.feature.coupons.CouponAnalyticsReporter;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.data.SmartCouponPreferencesStorage;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponRelatedProductsUseCase;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailsBottomSheetViewModel_Factory implements Factory<CouponDetailsBottomSheetViewModel> {
  /**
   * Providers are stored rather than resolved here, so no dependency is built until get runs.
   */
  private final Provider<CouponDetailRepository> couponDetailRepositoryProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<ObserveCouponDetailsRelatedProductsUseCase> observeCouponDetailsRelatedProductsUseCaseProvider;

  private final Provider<ObserveSmartCouponRelatedProductsUseCase> observeSmartCouponRelatedProductsUseCaseProvider;

  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<SmartCouponPreferencesStorage> smartCouponPreferencesStorageProvider;

  private final Provider<CouponAnalyticsReporter> analyticsReporterProvider;

  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  /**
   * Stores the providers as given; none of them is called here, so building the factory has no
   * side effects on the dependencies.
   */
  public CouponDetailsBottomSheetViewModel_Factory(
      Provider<CouponDetailRepository> couponDetailRepositoryProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<ObserveCouponDetailsRelatedProductsUseCase> observeCouponDetailsRelatedProductsUseCaseProvider,
      Provider<ObserveSmartCouponRelatedProductsUseCase> observeSmartCouponRelatedProductsUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<SmartCouponPreferencesStorage> smartCouponPreferencesStorageProvider,
      Provider<CouponAnalyticsReporter> analyticsReporterProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    this.couponDetailRepositoryProvider = couponDetailRepositoryProvider;
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.observeCouponDetailsRelatedProductsUseCaseProvider = observeCouponDetailsRelatedProductsUseCaseProvider;
    this.observeSmartCouponRelatedProductsUseCaseProvider = observeSmartCouponRelatedProductsUseCaseProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.smartCouponPreferencesStorageProvider = smartCouponPreferencesStorageProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
  }

  /**
   * Each call resolves all nine providers and builds a new view model. Whether the dependencies
   * are fresh or shared depends on how each provider is bound, not on this method. The arguments
   * keep the same order as the view model constructor; swapping two providers of the same type
   * would not be caught at compile time.
   */
  @Override
  public CouponDetailsBottomSheetViewModel get() {
    return newInstance(couponDetailRepositoryProvider.get(), updateBasketContentUseCaseProvider.get(), observeCouponDetailsRelatedProductsUseCaseProvider.get(), observeSmartCouponRelatedProductsUseCaseProvider.get(), addProductToShoppingListUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), smartCouponPreferencesStorageProvider.get(), analyticsReporterProvider.get(), serviceSelectionUseCaseProvider.get());
  }

  /**
   * Static entry point the container uses to build the factory; it only forwards to the
   * constructor.
   */
  public static CouponDetailsBottomSheetViewModel_Factory create(
      Provider<CouponDetailRepository> couponDetailRepositoryProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<ObserveCouponDetailsRelatedProductsUseCase> observeCouponDetailsRelatedProductsUseCaseProvider,
      Provider<ObserveSmartCouponRelatedProductsUseCase> observeSmartCouponRelatedProductsUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<SmartCouponPreferencesStorage> smartCouponPreferencesStorageProvider,
      Provider<CouponAnalyticsReporter> analyticsReporterProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider) {
    return new CouponDetailsBottomSheetViewModel_Factory(couponDetailRepositoryProvider, updateBasketContentUseCaseProvider, observeCouponDetailsRelatedProductsUseCaseProvider, observeSmartCouponRelatedProductsUseCaseProvider, addProductToShoppingListUseCaseProvider, removeProductFromShoppingListUseCaseProvider, smartCouponPreferencesStorageProvider, analyticsReporterProvider, serviceSelectionUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies. Because get goes through here, any
   * change to the view model constructor's parameters must be mirrored both here and in get.
   */
  public static CouponDetailsBottomSheetViewModel newInstance(
      CouponDetailRepository couponDetailRepository, UpdateBasketContentUseCase updateBasketContentUseCase,
      ObserveCouponDetailsRelatedProductsUseCase observeCouponDetailsRelatedProductsUseCase,
      ObserveSmartCouponRelatedProductsUseCase observeSmartCouponRelatedProductsUseCase,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      SmartCouponPreferencesStorage smartCouponPreferencesStorage, CouponAnalyticsReporter analyticsReporter,
      GetServiceSelectionUseCase serviceSelectionUseCase) {
    return new CouponDetailsBottomSheetViewModel(couponDetailRepository, updateBasketContentUseCase, observeCouponDetailsRelatedProductsUseCase, observeSmartCouponRelatedProductsUseCase, addProductToShoppingListUseCase, removeProductFromShoppingListUseCase, smartCouponPreferencesStorage, analyticsReporter, serviceSelectionUseCase);
  }
}
