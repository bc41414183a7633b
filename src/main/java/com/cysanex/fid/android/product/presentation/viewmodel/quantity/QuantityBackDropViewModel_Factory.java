/*
 * Builds QuantityBackDropViewModel for dependency injection from five providers. create() stores
 * the providers in a new factory. Each get() pulls one value from every provider, in constructor
 * order, and newInstance passes them to the QuantityBackDropViewModel constructor.
 * AddOfferToBasket and FetchSmartCouponByIdUseCase are also dependencies of PlpViewModel_Factory,
 * and GetServiceSelectionUseCase is one of PlpFlowProvider_Factory.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.quantity;

import app.basket2.GtinDetailUseCase;

import domain.usecases.GetServiceSelectionUseCase;

import com.cysanex.fid.android.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase;
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuantityBackDropViewModel_Factory implements Factory<QuantityBackDropViewModel> {
  /**
   * Supplies the GetServiceSelectionUseCase passed first.
   */
  public final Provider<GetServiceSelectionUseCase> contextProvider;

  /**
   * Supplies the GtinDetailUseCase passed second.
   */
  public final Provider<GtinDetailUseCase> quantityUseCaseProvider;

  public final Provider<AddOfferToBasket> basketProvider;

  public final Provider<FetchSmartCouponByIdUseCase> smartCouponProvider;

  public final Provider<CriteoTrackingOneAdInteractor> criteoProvider;

  /**
   * Only stores the providers; none is invoked until get().
   */
  public QuantityBackDropViewModel_Factory(Provider<GetServiceSelectionUseCase> contextProvider,
      Provider<GtinDetailUseCase> quantityUseCaseProvider,
      Provider<AddOfferToBasket> basketProvider,
      Provider<FetchSmartCouponByIdUseCase> smartCouponProvider,
      Provider<CriteoTrackingOneAdInteractor> criteoProvider) {
    this.contextProvider = contextProvider;
    this.quantityUseCaseProvider = quantityUseCaseProvider;
    this.basketProvider = basketProvider;
    this.smartCouponProvider = smartCouponProvider;
    this.criteoProvider = criteoProvider;
  }

  /**
   * Each call invokes all five providers and builds a new QuantityBackDropViewModel; nothing is
   * cached in the factory.
   */
  @Override
  public QuantityBackDropViewModel get() {
    return newInstance(contextProvider.get(), quantityUseCaseProvider.get(), basketProvider.get(), smartCouponProvider.get(), criteoProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory.
   */
  public static QuantityBackDropViewModel_Factory create(
      Provider<GetServiceSelectionUseCase> contextProvider,
      Provider<GtinDetailUseCase> quantityUseCaseProvider,
      Provider<AddOfferToBasket> basketProvider,
      Provider<FetchSmartCouponByIdUseCase> smartCouponProvider,
      Provider<CriteoTrackingOneAdInteractor> criteoProvider) {
    return new QuantityBackDropViewModel_Factory(contextProvider, quantityUseCaseProvider, basketProvider, smartCouponProvider, criteoProvider);
  }

  /**
   * Parameter order mirrors the QuantityBackDropViewModel constructor; callers that hold the five
   * objects can bypass the providers.
   */
  public static QuantityBackDropViewModel newInstance(GetServiceSelectionUseCase context,
      GtinDetailUseCase quantityUseCase, AddOfferToBasket basket,
      FetchSmartCouponByIdUseCase smartCoupon, CriteoTrackingOneAdInteractor criteo) {
    return new QuantityBackDropViewModel(context, quantityUseCase, basket, smartCoupon, criteo);
  }
}
