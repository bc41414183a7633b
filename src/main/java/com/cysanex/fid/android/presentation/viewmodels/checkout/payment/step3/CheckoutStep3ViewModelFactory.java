/*
 * Builds CheckoutStep3ViewModel objects for dependency injection from seventeen Provider fields,
 * one per constructor argument. The constructor or create() stores the providers. Each get() then
 * resolves all seventeen in parameter order and passes the values to newInstance, which calls the
 * ViewModel constructor, so every get() yields a new ViewModel. The factory holds nothing beyond
 * the providers. Because providers and parameters are matched only by position, the constructor,
 * create(), get() and newInstance must list them in the same order.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3;

import events.CheckoutEventBus;

import category.CategoryRepository;

import domain.usecases.GetServiceSelectionUseCase;

import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode;
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor;
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase;
import com.cysanex.fid.android.domain.interactors.slot.SetSlotUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Registers this class as Dagger's Factory for CheckoutStep3ViewModel; the two metadata
 * annotations carry no scope or qualifier value.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep3ViewModelFactory implements Factory<CheckoutStep3ViewModel> {
  /**
   * Each provider is queried afresh on every get() call and its value is never stored here.
   * Whether successive ViewModels share an instance therefore depends on the lifetime that
   * provider gives its value.
   */
  public final Provider<IsEligibleToOnSitePaymentUseCase> isEligibleToOnSitePaymentUseCaseProvider;

  public final Provider<BasketUpdateInteractor> basketSummaryUseCaseProvider;

  public final Provider<ObserveCurrentBasketUseCase> getBasketUseCaseProvider;

  public final Provider<SynchronizeCurrentBasketUseCase> basketTotalUseCaseProvider;

  public final Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider;

  public final Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider;

  public final Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider;

  public final Provider<GetLoyaltyCardBalanceUseCase> loyaltyUseCaseProvider;

  public final Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberUseCaseProvider;

  public final Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider;

  /**
   * Has the same type, GetServiceSelectionUseCase, as eventTrackerProvider, so the compiler cannot
   * catch a swap between them. A swap would still build but would deliver each value to the
   * other's slot, the eleventh and thirteenth constructor parameters.
   */
  public final Provider<GetServiceSelectionUseCase> analyticsTrackerProvider;

  public final Provider<SetSlotUseCase> getSlotUseCaseProvider;

  /**
   * The second GetServiceSelectionUseCase provider. Keep it right after getSlotUseCaseProvider in
   * every argument list so that it stays the thirteenth argument.
   */
  public final Provider<GetServiceSelectionUseCase> eventTrackerProvider;

  public final Provider<CategoryRepository> errorMapperProvider;

  public final Provider<CheckoutEventBus> ioDispatcherProvider;

  public final Provider<ApplyPromotionCode> basketRepositoryProvider;

  /**
   * Last of the seventeen providers; its value becomes the final ViewModel constructor argument,
   * so any new dependency must be added consistently before or after it in all four lists.
   */
  public final Provider<StringBasketInteractor> clearBasketUseCaseProvider;

  /**
   * Keeps the seventeen providers as given and calls none of them, so building the factory
   * resolves no dependency. A null provider is stored as is and only fails when get() dereferences
   * it.
   */
  public CheckoutStep3ViewModelFactory(
      Provider<IsEligibleToOnSitePaymentUseCase> isEligibleToOnSitePaymentUseCaseProvider,
      Provider<BasketUpdateInteractor> basketSummaryUseCaseProvider,
      Provider<ObserveCurrentBasketUseCase> getBasketUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> basketTotalUseCaseProvider,
      Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider,
      Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
      Provider<GetLoyaltyCardBalanceUseCase> loyaltyUseCaseProvider,
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberUseCaseProvider,
      Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
      Provider<GetServiceSelectionUseCase> analyticsTrackerProvider,
      Provider<SetSlotUseCase> getSlotUseCaseProvider,
      Provider<GetServiceSelectionUseCase> eventTrackerProvider,
      Provider<CategoryRepository> errorMapperProvider,
      Provider<CheckoutEventBus> ioDispatcherProvider,
      Provider<ApplyPromotionCode> basketRepositoryProvider,
      Provider<StringBasketInteractor> clearBasketUseCaseProvider) {
    this.isEligibleToOnSitePaymentUseCaseProvider = isEligibleToOnSitePaymentUseCaseProvider;
    this.basketSummaryUseCaseProvider = basketSummaryUseCaseProvider;
    this.getBasketUseCaseProvider = getBasketUseCaseProvider;
    this.basketTotalUseCaseProvider = basketTotalUseCaseProvider;
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.epayBalanceUseCaseProvider = epayBalanceUseCaseProvider;
    this.ticketRestaurantBalanceUseCaseProvider = ticketRestaurantBalanceUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.getLoyaltyCardNumberUseCaseProvider = getLoyaltyCardNumberUseCaseProvider;
    this.validatePaymentUseCaseProvider = validatePaymentUseCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getSlotUseCaseProvider = getSlotUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
  }

  @Override
  public CheckoutStep3ViewModel get() {
    // Java evaluates these calls left to right, from isEligibleToOnSitePaymentUseCaseProvider
    // first to clearBasketUseCaseProvider last, so any side effect of resolving one dependency
    // happens before the next. An exception from any provider aborts the call before the ViewModel
    // constructor runs and propagates to the caller of get().
    return newInstance(isEligibleToOnSitePaymentUseCaseProvider.get(), basketSummaryUseCaseProvider.get(), getBasketUseCaseProvider.get(), basketTotalUseCaseProvider.get(), paymentMethodsUseCaseProvider.get(), epayBalanceUseCaseProvider.get(), ticketRestaurantBalanceUseCaseProvider.get(), loyaltyUseCaseProvider.get(), getLoyaltyCardNumberUseCaseProvider.get(), validatePaymentUseCaseProvider.get(), analyticsTrackerProvider.get(), getSlotUseCaseProvider.get(), eventTrackerProvider.get(), errorMapperProvider.get(), ioDispatcherProvider.get(), basketRepositoryProvider.get(), clearBasketUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that performs no checks and returns a new factory on
   * every call. Callers that need one factory to be shared must keep the returned object
   * themselves.
   */
  public static CheckoutStep3ViewModelFactory create(
      Provider<IsEligibleToOnSitePaymentUseCase> isEligibleToOnSitePaymentUseCaseProvider,
      Provider<BasketUpdateInteractor> basketSummaryUseCaseProvider,
      Provider<ObserveCurrentBasketUseCase> getBasketUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> basketTotalUseCaseProvider,
      Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider,
      Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
      Provider<GetLoyaltyCardBalanceUseCase> loyaltyUseCaseProvider,
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberUseCaseProvider,
      Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
      Provider<GetServiceSelectionUseCase> analyticsTrackerProvider,
      Provider<SetSlotUseCase> getSlotUseCaseProvider,
      Provider<GetServiceSelectionUseCase> eventTrackerProvider,
      Provider<CategoryRepository> errorMapperProvider,
      Provider<CheckoutEventBus> ioDispatcherProvider,
      Provider<ApplyPromotionCode> basketRepositoryProvider,
      Provider<StringBasketInteractor> clearBasketUseCaseProvider) {
    return new CheckoutStep3ViewModelFactory(isEligibleToOnSitePaymentUseCaseProvider, basketSummaryUseCaseProvider, getBasketUseCaseProvider, basketTotalUseCaseProvider, paymentMethodsUseCaseProvider, epayBalanceUseCaseProvider, ticketRestaurantBalanceUseCaseProvider, loyaltyUseCaseProvider, getLoyaltyCardNumberUseCaseProvider, validatePaymentUseCaseProvider, analyticsTrackerProvider, getSlotUseCaseProvider, eventTrackerProvider, errorMapperProvider, ioDispatcherProvider, basketRepositoryProvider, clearBasketUseCaseProvider);
  }

  /**
   * Lets code that already holds the seventeen dependencies build the ViewModel without providers.
   * It forwards them unchanged and unchecked, in the order the ViewModel constructor declares, so
   * two same-typed arguments passed in swapped order would be accepted silently.
   */
  public static CheckoutStep3ViewModel newInstance(
      IsEligibleToOnSitePaymentUseCase isEligibleToOnSitePaymentUseCase,
      BasketUpdateInteractor basketSummaryUseCase, ObserveCurrentBasketUseCase getBasketUseCase,
      SynchronizeCurrentBasketUseCase basketTotalUseCase,
      PaymentMethodsUseCase paymentMethodsUseCase, EpayBalanceUseCase epayBalanceUseCase,
      TicketRestaurantBalanceUseCase ticketRestaurantBalanceUseCase,
      GetLoyaltyCardBalanceUseCase loyaltyUseCase,
      GetLoyaltyCardNumberFromPreferencesUseCase getLoyaltyCardNumberUseCase,
      ValidatePaymentUseCase validatePaymentUseCase, GetServiceSelectionUseCase analyticsTracker,
      SetSlotUseCase getSlotUseCase, GetServiceSelectionUseCase eventTracker,
      CategoryRepository errorMapper, CheckoutEventBus ioDispatcher,
      ApplyPromotionCode basketRepository, StringBasketInteractor clearBasketUseCase) {
    return new CheckoutStep3ViewModel(isEligibleToOnSitePaymentUseCase, basketSummaryUseCase, getBasketUseCase, basketTotalUseCase, paymentMethodsUseCase, epayBalanceUseCase, ticketRestaurantBalanceUseCase, loyaltyUseCase, getLoyaltyCardNumberUseCase, validatePaymentUseCase, analyticsTracker, getSlotUseCase, eventTracker, errorMapper, ioDispatcher, basketRepository, clearBasketUseCase);
  }
}
