/*
 * Creates CheckoutStep2AdditionalOrderViewModel from eleven providers: nine use-case types, a
 * PaymentAnalytics and the SavedStateHandle. The empty QualifierMetadata means no qualifier is
 * attached to any of them. The constructor and create() only store the providers. get() asks every
 * provider for a value in field order and forwards them to newInstance, which calls the view model
 * constructor with the same argument order. Each get() therefore builds a new view model, and
 * whether its dependencies are shared between view models depends on how each binding is scoped.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetFacilityDetailsByAnabelKeyUseCase;
import payment.analytics.PaymentAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep2AdditionalOrderViewModel_Factory implements Factory<CheckoutStep2AdditionalOrderViewModel> {
  /**
   * Yields the RetrieveBasketUseCase that the view model receives as its first argument,
   * basketSaveInteractor.
   */
  public final Provider<RetrieveBasketUseCase> basketSaveInteractorProvider;

  /**
   * Yields the SynchronizeCurrentBasketUseCase passed as the second argument,
   * basketDeleteInteractor.
   */
  public final Provider<SynchronizeCurrentBasketUseCase> basketDeleteInteractorProvider;

  /**
   * Yields the ObserveLoyaltyBalanceUseCase passed as the third argument.
   */
  public final Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider;

  /**
   * Yields the GetLoyaltyCardNumberFromPreferencesUseCase passed as the fourth argument,
   * loyaltyCardNumberUseCase.
   */
  public final Provider<GetLoyaltyCardNumberFromPreferencesUseCase> loyaltyCardNumberUseCaseProvider;

  /**
   * Yields the GetFacilityDetailsByAnabelKeyUseCase passed as the fifth argument,
   * facilityDetailsUseCase.
   */
  public final Provider<GetFacilityDetailsByAnabelKeyUseCase> facilityDetailsUseCaseProvider;

  /**
   * This provider and the next three feed arguments six to nine, in field order:
   * ValidatePaymentUseCase, PaymentMethodsUseCase, EpayBalanceUseCase and
   * TicketRestaurantBalanceUseCase.
   */
  public final Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider;

  public final Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider;

  public final Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider;

  public final Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider;

  /**
   * Yields the PaymentAnalytics passed as the tenth argument, just before the SavedStateHandle.
   */
  public final Provider<PaymentAnalytics> analyticsProvider;

  /**
   * Supplies the SavedStateHandle value handed to the view model as its savedStateHandle argument.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores each provider and never calls it. Building the factory therefore creates no
   * dependencies, and a provider that would fail only does so later, inside get().
   */
  public CheckoutStep2AdditionalOrderViewModel_Factory(
      Provider<RetrieveBasketUseCase> basketSaveInteractorProvider,
      Provider<SynchronizeCurrentBasketUseCase> basketDeleteInteractorProvider,
      Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider,
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> loyaltyCardNumberUseCaseProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> facilityDetailsUseCaseProvider,
      Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
      Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider,
      Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
      Provider<PaymentAnalytics> analyticsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.basketSaveInteractorProvider = basketSaveInteractorProvider;
    this.basketDeleteInteractorProvider = basketDeleteInteractorProvider;
    this.observeLoyaltyBalanceUseCaseProvider = observeLoyaltyBalanceUseCaseProvider;
    this.loyaltyCardNumberUseCaseProvider = loyaltyCardNumberUseCaseProvider;
    this.facilityDetailsUseCaseProvider = facilityDetailsUseCaseProvider;
    this.validatePaymentUseCaseProvider = validatePaymentUseCaseProvider;
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.epayBalanceUseCaseProvider = epayBalanceUseCaseProvider;
    this.ticketRestaurantBalanceUseCaseProvider = ticketRestaurantBalanceUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CheckoutStep2AdditionalOrderViewModel get() {
    // Each call resolves all eleven providers again, in constructor-parameter order. An unscoped
    // binding therefore yields a fresh use case for every view model, while a scoped binding hands
    // back its shared instance.
    return newInstance(basketSaveInteractorProvider.get(), basketDeleteInteractorProvider.get(), observeLoyaltyBalanceUseCaseProvider.get(), loyaltyCardNumberUseCaseProvider.get(), facilityDetailsUseCaseProvider.get(), validatePaymentUseCaseProvider.get(), paymentMethodsUseCaseProvider.get(), epayBalanceUseCaseProvider.get(), ticketRestaurantBalanceUseCaseProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor: it returns a new factory that holds the given providers
   * without resolving any of them.
   */
  public static CheckoutStep2AdditionalOrderViewModel_Factory create(
      Provider<RetrieveBasketUseCase> basketSaveInteractorProvider,
      Provider<SynchronizeCurrentBasketUseCase> basketDeleteInteractorProvider,
      Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider,
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> loyaltyCardNumberUseCaseProvider,
      Provider<GetFacilityDetailsByAnabelKeyUseCase> facilityDetailsUseCaseProvider,
      Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
      Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider,
      Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
      Provider<PaymentAnalytics> analyticsProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CheckoutStep2AdditionalOrderViewModel_Factory(basketSaveInteractorProvider, basketDeleteInteractorProvider, observeLoyaltyBalanceUseCaseProvider, loyaltyCardNumberUseCaseProvider, facilityDetailsUseCaseProvider, validatePaymentUseCaseProvider, paymentMethodsUseCaseProvider, epayBalanceUseCaseProvider, ticketRestaurantBalanceUseCaseProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, bypassing the providers.
   * Every parameter has a distinct type, so putting an argument in the wrong position fails to
   * compile instead of sending a dependency to the wrong slot.
   */
  public static CheckoutStep2AdditionalOrderViewModel newInstance(
      RetrieveBasketUseCase basketSaveInteractor, SynchronizeCurrentBasketUseCase basketDeleteInteractor,
      ObserveLoyaltyBalanceUseCase observeLoyaltyBalanceUseCase,
      GetLoyaltyCardNumberFromPreferencesUseCase loyaltyCardNumberUseCase,
      GetFacilityDetailsByAnabelKeyUseCase facilityDetailsUseCase,
      ValidatePaymentUseCase validatePaymentUseCase, PaymentMethodsUseCase paymentMethodsUseCase,
      EpayBalanceUseCase epayBalanceUseCase,
      TicketRestaurantBalanceUseCase ticketRestaurantBalanceUseCase, PaymentAnalytics analytics,
      SavedStateHandle savedStateHandle) {
    return new CheckoutStep2AdditionalOrderViewModel(basketSaveInteractor, basketDeleteInteractor, observeLoyaltyBalanceUseCase, loyaltyCardNumberUseCase, facilityDetailsUseCase, validatePaymentUseCase, paymentMethodsUseCase, epayBalanceUseCase, ticketRestaurantBalanceUseCase, analytics, savedStateHandle);
  }
}
