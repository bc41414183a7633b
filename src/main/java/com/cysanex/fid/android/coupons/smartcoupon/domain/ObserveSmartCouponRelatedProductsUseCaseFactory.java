/*
 * Builds ObserveSmartCouponRelatedProductsUseCase for Dagger. Four providers, for a
 * CouponDetailRepository, a FlowProducer, an ObserveCurrentBasketUseCase and an
 * ObserveBasketGtinsUseCase, are stored by the constructor. They are resolved only in get(), which
 * passes them to newInstance and so to the use case constructor. get() constructs a new use case
 * each time, and the scope metadata names no scope.
 */
package com.cysanex.fid.android.coupons.smartcoupon.domain;

import app.flow.FlowProducer;
import repository.CouponDetailRepository;

import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketGtinsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveSmartCouponRelatedProductsUseCaseFactory implements Factory<ObserveSmartCouponRelatedProductsUseCase> {
  /**
   * The four providers map one to one onto the use case constructor parameters, in the order
   * declared here.
   */
  public final Provider<CouponDetailRepository> couponRepositoryProvider;

  public final Provider<FlowProducer> productRepositoryProvider;

  public final Provider<ObserveCurrentBasketUseCase> basketRepositoryProvider;

  public final Provider<ObserveBasketGtinsUseCase> basketProductsProvider;

  public ObserveSmartCouponRelatedProductsUseCaseFactory(
      Provider<CouponDetailRepository> couponRepositoryProvider,
      Provider<FlowProducer> productRepositoryProvider,
      Provider<ObserveCurrentBasketUseCase> basketRepositoryProvider,
      Provider<ObserveBasketGtinsUseCase> basketProductsProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketProductsProvider = basketProductsProvider;
  }

  @Override
  public ObserveSmartCouponRelatedProductsUseCase get() {
    // Providers are called in constructor order; an exception from one leaves the later ones
    // uncalled and no use case created.
    return newInstance(couponRepositoryProvider.get(), productRepositoryProvider.get(), basketRepositoryProvider.get(), basketProductsProvider.get());
  }

  /**
   * Static entry point for wiring; it stores the providers and resolves none.
   */
  public static ObserveSmartCouponRelatedProductsUseCaseFactory create(
      Provider<CouponDetailRepository> couponRepositoryProvider,
      Provider<FlowProducer> productRepositoryProvider,
      Provider<ObserveCurrentBasketUseCase> basketRepositoryProvider,
      Provider<ObserveBasketGtinsUseCase> basketProductsProvider) {
    return new ObserveSmartCouponRelatedProductsUseCaseFactory(couponRepositoryProvider, productRepositoryProvider, basketRepositoryProvider, basketProductsProvider);
  }

  /**
   * Direct construction from resolved values, with no null checks on the way to the constructor.
   */
  public static ObserveSmartCouponRelatedProductsUseCase newInstance(
      CouponDetailRepository couponRepository, FlowProducer productRepository,
      ObserveCurrentBasketUseCase basketRepository,
      ObserveBasketGtinsUseCase basketProducts) {
    return new ObserveSmartCouponRelatedProductsUseCase(couponRepository, productRepository, basketRepository, basketProducts);
  }
}
