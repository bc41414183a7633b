/*
 * Builds the coupon details bottom sheet view model from ten dependencies, each reached through
 * its own provider. The providers are stored when the factory is built and are asked for their
 * values only inside get(), so no dependency is resolved until a view model is requested. get()
 * hands the ten values to newInstance, which calls the view model's constructor. create and the
 * public constructor are two ways to build the same factory. newInstance can also be called
 * directly with ready objects, skipping the providers.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.shared.feature.coupons.CouponAnalyticsReporter;
import com.cysanex.fid.android.shared.feature.coupons.coupon.data.datastore.HiddenCouponsDataStore;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.UpdateCouponDetailsUseCase;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase;
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.repositories.CouponDetailRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OverlayCouponDetailsBottomSheetViewModel_Factory implements Factory<OverlayCouponDetailsBottomSheetViewModel> {
  /**
   * There is one provider per constructor argument of the view model, kept in the same order as
   * that constructor's parameters. The constructor, create, get and newInstance all repeat this
   * order, so adding or reordering a dependency means changing all four.
   */
  private final Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider;

  private final Provider<HiddenCouponsDataStore> hiddenCouponsDataStoreProvider;

  private final Provider<CouponDetailRepository> couponDetailRepositoryProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<ObserveCouponDetailsRelatedProductsUseCase> observeCouponDetailsRelatedProductsUseCaseProvider;

  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<CouponAnalyticsReporter> analyticsReporterProvider;

  private final Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not create any
   * dependency, even one that is expensive to build.
   */
  public OverlayCouponDetailsBottomSheetViewModel_Factory(
      Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider,
      Provider<HiddenCouponsDataStore> hiddenCouponsDataStoreProvider,
      Provider<CouponDetailRepository> couponDetailRepositoryProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<ObserveCouponDetailsRelatedProductsUseCase> observeCouponDetailsRelatedProductsUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<CouponAnalyticsReporter> analyticsReporterProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // These are plain assignments with no null checks, so a null provider only shows up later, as
    // a failure when get() calls it.
    this.updateCouponDetailsUseCaseProvider = updateCouponDetailsUseCaseProvider;
    this.hiddenCouponsDataStoreProvider = hiddenCouponsDataStoreProvider;
    this.couponDetailRepositoryProvider = couponDetailRepositoryProvider;
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.observeCouponDetailsRelatedProductsUseCaseProvider = observeCouponDetailsRelatedProductsUseCaseProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
    this.serviceSelectionUseCaseProvider = serviceSelectionUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call asks every provider once and builds a fresh view model, so two calls give two view
   * models. Whether those two share a dependency object is decided by that provider, not here.
   */
  @Override
  public OverlayCouponDetailsBottomSheetViewModel get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never asked and no view model is returned.
    return newInstance(updateCouponDetailsUseCaseProvider.get(), hiddenCouponsDataStoreProvider.get(), couponDetailRepositoryProvider.get(), updateBasketContentUseCaseProvider.get(), observeCouponDetailsRelatedProductsUseCaseProvider.get(), addProductToShoppingListUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), analyticsReporterProvider.get(), serviceSelectionUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. It does no caching, so each call returns a
   * new factory even for the same providers.
   */
  public static OverlayCouponDetailsBottomSheetViewModel_Factory create(
      Provider<UpdateCouponDetailsUseCase> updateCouponDetailsUseCaseProvider,
      Provider<HiddenCouponsDataStore> hiddenCouponsDataStoreProvider,
      Provider<CouponDetailRepository> couponDetailRepositoryProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<ObserveCouponDetailsRelatedProductsUseCase> observeCouponDetailsRelatedProductsUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<CouponAnalyticsReporter> analyticsReporterProvider,
      Provider<GetServiceSelectionUseCase> serviceSelectionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OverlayCouponDetailsBottomSheetViewModel_Factory(updateCouponDetailsUseCaseProvider, hiddenCouponsDataStoreProvider, couponDetailRepositoryProvider, updateBasketContentUseCaseProvider, observeCouponDetailsRelatedProductsUseCaseProvider, addProductToShoppingListUseCaseProvider, removeProductFromShoppingListUseCaseProvider, analyticsReporterProvider, serviceSelectionUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Takes already resolved objects instead of providers and passes them straight to the view
   * model's constructor. Callers that already hold the objects can build the view model this way
   * without wrapping them in providers.
   */
  public static OverlayCouponDetailsBottomSheetViewModel newInstance(
      UpdateCouponDetailsUseCase updateCouponDetailsUseCase,
      HiddenCouponsDataStore hiddenCouponsDataStore,
      CouponDetailRepository couponDetailRepository,
      UpdateBasketContentUseCase updateBasketContentUseCase,
      ObserveCouponDetailsRelatedProductsUseCase observeCouponDetailsRelatedProductsUseCase,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      CouponAnalyticsReporter analyticsReporter, GetServiceSelectionUseCase serviceSelectionUseCase,
      SavedStateHandle savedStateHandle) {
    return new OverlayCouponDetailsBottomSheetViewModel(updateCouponDetailsUseCase, hiddenCouponsDataStore, couponDetailRepository, updateBasketContentUseCase, observeCouponDetailsRelatedProductsUseCase, addProductToShoppingListUseCase, removeProductFromShoppingListUseCase, analyticsReporter, serviceSelectionUseCase, savedStateHandle);
  }
}
