/*
 * Creates CheckoutPaymentViewModel objects for Dagger from five providers: payment confirmation,
 * order-confirmation mapping, basket saving, offer slots and an order summary tracker. The
 * constructor or create keeps the providers in final fields. get resolves each one once and hands
 * the values to newInstance, which calls the view model constructor with them in that same order.
 * newInstance can be called on its own with already-built dependencies, skipping the providers
 * entirely.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout;

import com.cysanex.fid.android.data.entities.mapper.OrderConfirmationModelMapper;
import com.cysanex.fid.android.domain.interactors.basket.BasketSaveInteractor;
import com.cysanex.fid.android.domain.interactors.checkout.ConfirmPaymentUseCase;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionalOrderSummaryTracker;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.basket2.OfferSlotUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CheckoutPaymentViewModelFactory implements Factory<CheckoutPaymentViewModel> {
  /**
   * The provider fields are final and read only by get. The set of providers is fixed for the life
   * of the factory, and the factory keeps no other state.
   */
  public final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  public final Provider<OrderConfirmationModelMapper> orderConfirmationModelMapperProvider;

  public final Provider<BasketSaveInteractor> basketSaveInteractorProvider;

  public final Provider<OfferSlotUseCase> offerSlotUseCaseProvider;

  public final Provider<AdditionalOrderSummaryTracker> additionalOrderSummaryTrackerProvider;

  /**
   * Only stores the providers. Building the factory resolves none of the dependencies; that
   * happens at each get.
   */
  public CheckoutPaymentViewModelFactory(Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<OrderConfirmationModelMapper> orderConfirmationModelMapperProvider,
      Provider<BasketSaveInteractor> basketSaveInteractorProvider,
      Provider<OfferSlotUseCase> offerSlotUseCaseProvider,
      Provider<AdditionalOrderSummaryTracker> additionalOrderSummaryTrackerProvider) {
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.orderConfirmationModelMapperProvider = orderConfirmationModelMapperProvider;
    this.basketSaveInteractorProvider = basketSaveInteractorProvider;
    this.offerSlotUseCaseProvider = offerSlotUseCaseProvider;
    this.additionalOrderSummaryTrackerProvider = additionalOrderSummaryTrackerProvider;
  }

  @Override
  public CheckoutPaymentViewModel get() {
    // Resolves the five providers left to right on every call, so each get builds a fresh view
    // model. A provider that throws stops the chain before the later providers run and before the
    // constructor is reached.
    return newInstance(confirmPaymentUseCaseProvider.get(), orderConfirmationModelMapperProvider.get(), basketSaveInteractorProvider.get(), offerSlotUseCaseProvider.get(), additionalOrderSummaryTrackerProvider.get());
  }

  public static CheckoutPaymentViewModelFactory create(
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<OrderConfirmationModelMapper> orderConfirmationModelMapperProvider,
      Provider<BasketSaveInteractor> basketSaveInteractorProvider,
      Provider<OfferSlotUseCase> offerSlotUseCaseProvider,
      Provider<AdditionalOrderSummaryTracker> additionalOrderSummaryTrackerProvider) {
    return new CheckoutPaymentViewModelFactory(confirmPaymentUseCaseProvider, orderConfirmationModelMapperProvider, basketSaveInteractorProvider, offerSlotUseCaseProvider, additionalOrderSummaryTrackerProvider);
  }

  /**
   * Parameter order mirrors both the provider order in get and the CheckoutPaymentViewModel
   * constructor. Changing one of the three without the others would hand dependencies to the wrong
   * positions.
   */
  public static CheckoutPaymentViewModel newInstance(ConfirmPaymentUseCase confirmPaymentUseCase,
      OrderConfirmationModelMapper orderConfirmationModelMapper,
      BasketSaveInteractor basketSaveInteractor, OfferSlotUseCase offerSlotUseCase,
      AdditionalOrderSummaryTracker additionalOrderSummaryTracker) {
    return new CheckoutPaymentViewModel(confirmPaymentUseCase, orderConfirmationModelMapper, basketSaveInteractor, offerSlotUseCase, additionalOrderSummaryTracker);
  }
}
