/*
 * Creates ProductDetailsViewModel for Dagger from eleven providers, one per constructor argument.
 * The constructor and create only record the providers. get resolves every provider on each call
 * and passes the values to newInstance, the only place the ViewModel constructor is called. Unlike
 * the non-food factory, no SavedStateHandle is involved, and the two smart-coupon dependencies
 * come in the opposite order. Arguments must therefore follow this class's own sequence.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import app.basket2.OneAdItemsUseCase;
import app.flow.AddProductToShoppingListUseCase;
import app.flow.FlowProducer;
import app.flow.RemoveProductFromShoppingListUseCase;

import com.cysanex.fid.android.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase;
import com.cysanex.fid.android.coupons.smartcoupon.domain.ObserveSmartCouponUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.basket.ObserveProductByGtinUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor;
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpAlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModelFactory implements Factory<ProductDetailsViewModel> {
  /**
   * The fields keep the ViewModel constructor's argument order, which get relies on when it
   * forwards the resolved values by position.
   */
  public final Provider<GetProductPdpAlUseCase> pdpAlUseCase;

  public final Provider<AddOfferToBasket> basketSyncUseCase;

  public final Provider<ObserveProductByGtinUseCase> basketUseCase;

  public final Provider<FlowProducer> productTrackingUseCase;

  public final Provider<AddProductToShoppingListUseCase> advertisingUseCase;

  public final Provider<RemoveProductFromShoppingListUseCase> productRecommendationUseCase;

  public final Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCase;

  /**
   * Comes after fetchSmartCouponByIdUseCase in every list in this class, matching the order
   * ProductDetailsViewModel's constructor receives them in.
   */
  public final Provider<ObserveSmartCouponUseCase> smartCouponRepository;

  public final Provider<OneAdItemsUseCase> productReviewsUseCase;

  public final Provider<CriteoTrackingOneAdInteractor> criteoInteractor;

  public final Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCase;

  /**
   * Assigns the providers without null checks, so a missing provider shows up only when get
   * dereferences it.
   */
  public ProductDetailsViewModelFactory(Provider<GetProductPdpAlUseCase> pdpAlUseCase,
      Provider<AddOfferToBasket> basketSyncUseCase,
      Provider<ObserveProductByGtinUseCase> basketUseCase,
      Provider<FlowProducer> productTrackingUseCase,
      Provider<AddProductToShoppingListUseCase> advertisingUseCase,
      Provider<RemoveProductFromShoppingListUseCase> productRecommendationUseCase,
      Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCase,
      Provider<ObserveSmartCouponUseCase> smartCouponRepository,
      Provider<OneAdItemsUseCase> productReviewsUseCase,
      Provider<CriteoTrackingOneAdInteractor> criteoInteractor,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCase) {
    this.pdpAlUseCase = pdpAlUseCase;
    this.basketSyncUseCase = basketSyncUseCase;
    this.basketUseCase = basketUseCase;
    this.productTrackingUseCase = productTrackingUseCase;
    this.advertisingUseCase = advertisingUseCase;
    this.productRecommendationUseCase = productRecommendationUseCase;
    this.fetchSmartCouponByIdUseCase = fetchSmartCouponByIdUseCase;
    this.smartCouponRepository = smartCouponRepository;
    this.productReviewsUseCase = productReviewsUseCase;
    this.criteoInteractor = criteoInteractor;
    this.fetchCustomerCommentsUseCase = fetchCustomerCommentsUseCase;
  }

  /**
   * Each call asks all eleven providers for a value and constructs a fresh ViewModel. Whether the
   * dependencies themselves are shared is decided by each provider's scoping, not here.
   */
  @Override
  public ProductDetailsViewModel get() {
    return newInstance(pdpAlUseCase.get(), basketSyncUseCase.get(), basketUseCase.get(), productTrackingUseCase.get(), advertisingUseCase.get(), productRecommendationUseCase.get(), fetchSmartCouponByIdUseCase.get(), smartCouponRepository.get(), productReviewsUseCase.get(), criteoInteractor.get(), fetchCustomerCommentsUseCase.get());
  }

  /**
   * Static creation method that mirrors the constructor argument for argument.
   */
  public static ProductDetailsViewModelFactory create(
      Provider<GetProductPdpAlUseCase> pdpAlUseCase, Provider<AddOfferToBasket> basketSyncUseCase,
      Provider<ObserveProductByGtinUseCase> basketUseCase,
      Provider<FlowProducer> productTrackingUseCase,
      Provider<AddProductToShoppingListUseCase> advertisingUseCase,
      Provider<RemoveProductFromShoppingListUseCase> productRecommendationUseCase,
      Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCase,
      Provider<ObserveSmartCouponUseCase> smartCouponRepository,
      Provider<OneAdItemsUseCase> productReviewsUseCase,
      Provider<CriteoTrackingOneAdInteractor> criteoInteractor,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCase) {
    return new ProductDetailsViewModelFactory(pdpAlUseCase, basketSyncUseCase, basketUseCase, productTrackingUseCase, advertisingUseCase, productRecommendationUseCase, fetchSmartCouponByIdUseCase, smartCouponRepository, productReviewsUseCase, criteoInteractor, fetchCustomerCommentsUseCase);
  }

  /**
   * Lets a caller that already holds the dependencies build the ViewModel directly. The values
   * pass through unchanged and in order.
   */
  public static ProductDetailsViewModel newInstance(GetProductPdpAlUseCase pdpAlUseCase,
      AddOfferToBasket basketSyncUseCase, ObserveProductByGtinUseCase basketUseCase,
      FlowProducer productTrackingUseCase, AddProductToShoppingListUseCase advertisingUseCase,
      RemoveProductFromShoppingListUseCase productRecommendationUseCase,
      FetchSmartCouponByIdUseCase fetchSmartCouponByIdUseCase,
      ObserveSmartCouponUseCase smartCouponRepository, OneAdItemsUseCase productReviewsUseCase,
      CriteoTrackingOneAdInteractor criteoInteractor,
      FetchCustomerCommentsUseCase fetchCustomerCommentsUseCase) {
    return new ProductDetailsViewModel(pdpAlUseCase, basketSyncUseCase, basketUseCase, productTrackingUseCase, advertisingUseCase, productRecommendationUseCase, fetchSmartCouponByIdUseCase, smartCouponRepository, productReviewsUseCase, criteoInteractor, fetchCustomerCommentsUseCase);
  }
}
