/*
 * Builds CouponDetailsBottomSheetViewModel for Dagger from nine providers, one per constructor
 * argument. The constructor only stores them. get() asks each provider for its value at call time
 * and passes the results, in field order, to newInstance, which calls the view model constructor.
 * Nothing is cached, so every get() yields a new view model.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation;

import coupondetail.CouponDetailRepository;

import app.coupons.CouponAnalyticsReporter;

import app.flow.AddProductToShoppingListUseCase;
import app.flow.RemoveProductFromShoppingListUseCase;

import com.cysanex.fid.android.coupons.smartcoupon.data.SmartCouponPreferencesStorage;
import com.cysanex.fid.android.coupons.smartcoupon.domain.ObserveCouponDetailsRelatedProductsUseCase;
import com.cysanex.fid.android.coupons.smartcoupon.domain.ObserveSmartCouponRelatedProductsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import domain.usecases.GetServiceSelectionUseCase;

import javax.inject.Provider;

/**
 * The empty scope annotation marks the binding as unscoped, which matches get() building a fresh
 * instance each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponDetailsBottomSheetViewModelFactory implements Factory<CouponDetailsBottomSheetViewModel> {
  /**
   * Supplies the CouponDetailRepository, the first constructor argument.
   */
  public final Provider<CouponDetailRepository> stateProvider;

  public final Provider<AddOfferToBasket> basketUseCaseProvider;

  public final Provider<ObserveCouponDetailsRelatedProductsUseCase> couponDetailsUseCaseProvider;

  public final Provider<ObserveSmartCouponRelatedProductsUseCase> smartCouponUseCaseProvider;

  /**
   * Supplies the AddProductToShoppingListUseCase passed fifth; trackingProvider supplies the
   * RemoveProductFromShoppingListUseCase passed sixth.
   */
  public final Provider<AddProductToShoppingListUseCase> analyticsProvider;

  public final Provider<RemoveProductFromShoppingListUseCase> trackingProvider;

  public final Provider<SmartCouponPreferencesStorage> preferencesProvider;

  /**
   * Supplies the CouponAnalyticsReporter passed eighth, ahead of the GetServiceSelectionUseCase
   * from storeProvider.
   */
  public final Provider<CouponAnalyticsReporter> mapperProvider;

  public final Provider<GetServiceSelectionUseCase> storeProvider;

  /**
   * Stores the providers without calling them, so a dependency that fails to build shows up at
   * get(), not when the factory is created.
   */
  public CouponDetailsBottomSheetViewModelFactory(Provider<CouponDetailRepository> stateProvider,
      Provider<AddOfferToBasket> basketUseCaseProvider,
      Provider<ObserveCouponDetailsRelatedProductsUseCase> couponDetailsUseCaseProvider,
      Provider<ObserveSmartCouponRelatedProductsUseCase> smartCouponUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> analyticsProvider,
      Provider<RemoveProductFromShoppingListUseCase> trackingProvider,
      Provider<SmartCouponPreferencesStorage> preferencesProvider,
      Provider<CouponAnalyticsReporter> mapperProvider,
      Provider<GetServiceSelectionUseCase> storeProvider) {
    this.stateProvider = stateProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.couponDetailsUseCaseProvider = couponDetailsUseCaseProvider;
    this.smartCouponUseCaseProvider = smartCouponUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.trackingProvider = trackingProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public CouponDetailsBottomSheetViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are not
    // called and no view model is built. Whether two calls share dependencies depends on each
    // provider's own scoping.
    return newInstance(stateProvider.get(), basketUseCaseProvider.get(), couponDetailsUseCaseProvider.get(), smartCouponUseCaseProvider.get(), analyticsProvider.get(), trackingProvider.get(), preferencesProvider.get(), mapperProvider.get(), storeProvider.get());
  }

  /**
   * Returns a new factory around the given providers on each call; unlike the dependency-free
   * factories, there is no shared holder instance.
   */
  public static CouponDetailsBottomSheetViewModelFactory create(
      Provider<CouponDetailRepository> stateProvider,
      Provider<AddOfferToBasket> basketUseCaseProvider,
      Provider<ObserveCouponDetailsRelatedProductsUseCase> couponDetailsUseCaseProvider,
      Provider<ObserveSmartCouponRelatedProductsUseCase> smartCouponUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> analyticsProvider,
      Provider<RemoveProductFromShoppingListUseCase> trackingProvider,
      Provider<SmartCouponPreferencesStorage> preferencesProvider,
      Provider<CouponAnalyticsReporter> mapperProvider,
      Provider<GetServiceSelectionUseCase> storeProvider) {
    return new CouponDetailsBottomSheetViewModelFactory(stateProvider, basketUseCaseProvider, couponDetailsUseCaseProvider, smartCouponUseCaseProvider, analyticsProvider, trackingProvider, preferencesProvider, mapperProvider, storeProvider);
  }

  /**
   * Builds the view model straight from ready instances; get() goes through here, so both paths
   * construct it the same way.
   */
  public static CouponDetailsBottomSheetViewModel newInstance(CouponDetailRepository state,
      AddOfferToBasket basketUseCase, ObserveCouponDetailsRelatedProductsUseCase couponDetailsUseCase,
      ObserveSmartCouponRelatedProductsUseCase smartCouponUseCase,
      AddProductToShoppingListUseCase analytics,
      RemoveProductFromShoppingListUseCase tracking,
      SmartCouponPreferencesStorage preferences, CouponAnalyticsReporter mapper,
      GetServiceSelectionUseCase store) {
    return new CouponDetailsBottomSheetViewModel(state, basketUseCase, couponDetailsUseCase, smartCouponUseCase, analytics, tracking, preferences, mapper, store);
  }
}
