/*
 * Builds NonFoodProductDetailsViewModel for Dagger from eight providers, one per constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get. get pulls a value from every provider in turn and passes them to newInstance, the single
 * place that calls the ViewModel constructor. The fields, create and newInstance must all keep the
 * ViewModel constructor's argument order, because values are forwarded by position.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase;
import com.cysanex.fid.android.coupons.smartcoupon.domain.ObserveSmartCouponUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferWithDetailsToBasket;
import com.cysanex.fid.android.domain.interactors.basket.ObserveProductByGtinUseCase;
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpNalUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import domain.usecases.ServiceFlowFunction;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NonFoodProductDetailsViewModelFactory implements Factory<NonFoodProductDetailsViewModel> {
  public final Provider<GetProductPdpNalUseCase> pdpNalUseCase;

  public final Provider<ServiceFlowFunction> productDetailsUseCase;

  public final Provider<ObserveProductByGtinUseCase> basketUseCase;

  public final Provider<AddOfferWithDetailsToBasket> manageBasketUseCase;

  public final Provider<ObserveSmartCouponUseCase> smartCouponRepository;

  public final Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCase;

  public final Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCase;

  /**
   * Resolved through a provider like the other dependencies, so the factory keeps no handle of its
   * own between calls.
   */
  public final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Stores the providers as given, without checks; a null provider fails only later, when get
   * dereferences it.
   */
  public NonFoodProductDetailsViewModelFactory(Provider<GetProductPdpNalUseCase> pdpNalUseCase,
      Provider<ServiceFlowFunction> productDetailsUseCase,
      Provider<ObserveProductByGtinUseCase> basketUseCase,
      Provider<AddOfferWithDetailsToBasket> manageBasketUseCase,
      Provider<ObserveSmartCouponUseCase> smartCouponRepository,
      Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCase,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCase,
      Provider<SavedStateHandle> savedStateHandle) {
    this.pdpNalUseCase = pdpNalUseCase;
    this.productDetailsUseCase = productDetailsUseCase;
    this.basketUseCase = basketUseCase;
    this.manageBasketUseCase = manageBasketUseCase;
    this.smartCouponRepository = smartCouponRepository;
    this.fetchSmartCouponByIdUseCase = fetchSmartCouponByIdUseCase;
    this.fetchCustomerCommentsUseCase = fetchCustomerCommentsUseCase;
    this.savedStateHandle = savedStateHandle;
  }

  /**
   * Each call resolves all eight providers again and constructs a new ViewModel. Whether the
   * dependencies themselves are shared depends on how each provider is scoped, not on this method.
   */
  @Override
  public NonFoodProductDetailsViewModel get() {
    return newInstance(pdpNalUseCase.get(), productDetailsUseCase.get(), basketUseCase.get(), manageBasketUseCase.get(), smartCouponRepository.get(), fetchSmartCouponByIdUseCase.get(), fetchCustomerCommentsUseCase.get(), savedStateHandle.get());
  }

  /**
   * Static creation method that takes the same providers as the constructor, argument for
   * argument.
   */
  public static NonFoodProductDetailsViewModelFactory create(
      Provider<GetProductPdpNalUseCase> pdpNalUseCase,
      Provider<ServiceFlowFunction> productDetailsUseCase,
      Provider<ObserveProductByGtinUseCase> basketUseCase,
      Provider<AddOfferWithDetailsToBasket> manageBasketUseCase,
      Provider<ObserveSmartCouponUseCase> smartCouponRepository,
      Provider<FetchSmartCouponByIdUseCase> fetchSmartCouponByIdUseCase,
      Provider<FetchCustomerCommentsUseCase> fetchCustomerCommentsUseCase,
      Provider<SavedStateHandle> savedStateHandle) {
    return new NonFoodProductDetailsViewModelFactory(pdpNalUseCase, productDetailsUseCase, basketUseCase, manageBasketUseCase, smartCouponRepository, fetchSmartCouponByIdUseCase, fetchCustomerCommentsUseCase, savedStateHandle);
  }

  /**
   * Lets a caller that already holds the dependencies build the ViewModel directly. The values go
   * through unchanged and in the ViewModel constructor's order.
   */
  public static NonFoodProductDetailsViewModel newInstance(GetProductPdpNalUseCase pdpNalUseCase,
      ServiceFlowFunction productDetailsUseCase, ObserveProductByGtinUseCase basketUseCase,
      AddOfferWithDetailsToBasket manageBasketUseCase,
      ObserveSmartCouponUseCase smartCouponRepository,
      FetchSmartCouponByIdUseCase fetchSmartCouponByIdUseCase,
      FetchCustomerCommentsUseCase fetchCustomerCommentsUseCase, SavedStateHandle savedStateHandle) {
    return new NonFoodProductDetailsViewModel(pdpNalUseCase, productDetailsUseCase, basketUseCase, manageBasketUseCase, smartCouponRepository, fetchSmartCouponByIdUseCase, fetchCustomerCommentsUseCase, savedStateHandle);
  }
}
