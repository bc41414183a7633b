/*
 * Supplies CheckoutStep3ViewModel instances to the injection graph. The constructor stores twenty
 * providers, and get() is the only member that reads them. They cover basket access, payment
 * methods and balances, loyalty card data, order creation and payment start, service selection,
 * promo codes, analytics, the checkout event bus and the saved state. get() pulls one value from
 * each provider in a fixed order and hands them to newInstance(), which calls the view model
 * constructor. create() is a static twin of the constructor for callers that want a factory built
 * from providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus;
import com.cysanex.fid.android.domain.interactors.basket.AddPromoCodeUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.R2hCreateOrderUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.R2hInitPaymentUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetRxhEligibilityUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase;
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.analytics.CheckoutStep3Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

/**
 * Builds CheckoutStep3ViewModel from twenty providers. It keeps only the providers, so nothing
 * is resolved until get() runs, and each call builds a fresh view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CheckoutStep3ViewModel_Factory implements Factory<CheckoutStep3ViewModel> {
  // Position one of twenty. Whether its use case comes back new or shared on each get() depends on
  // the provider passed in, not on this factory.
  private final Provider<IsEligibleToOnSitePaymentUseCase> isEligibleToOnSitePaymentUseCaseProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<ObserveBasketUseCase> observeBasketUseCaseProvider;

  private final Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider;

  private final Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider;

  private final Provider<EpayBalanceUseCase> epayCardBalanceUseCaseProvider;

  private final Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider;

  private final Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider;

  // Position nine. This is the only provider here that comes from the loyalty package rather than
  // the domain interactors.
  private final Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider;

  private final Provider<GetRxhEligibilityUseCase> getRxhEligibilityUseCaseProvider;

  private final Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider;

  private final Provider<R2hCreateOrderUseCase> r2hCreateOrderUseCaseProvider;

  private final Provider<R2hInitPaymentUseCase> r2hInitPaymentUseCaseProvider;

  // Position fourteen, the first of two providers with the same GetServiceSelectionUseCase type.
  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  // Position fifteen. It has the same type as getServiceSelectionUseCaseProvider, so only its
  // position tells the two apart. Swapping them in any argument list here still compiles, but each
  // use case would then reach the other constructor parameter.
  private final Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider;

  private final Provider<CheckoutStep3Analytics> analyticsProvider;

  private final Provider<CheckoutEventBus> checkoutEventBusProvider;

  // The handle is read inside get() rather than at construction, so each view model receives
  // whatever handle its provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The two promo code providers are the last two positions, nineteen and twenty, in every list in
  // this class.
  private final Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider;

  private final Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider;

  // Parameter order mirrors the fields and the view model constructor. Every list in this class
  // must keep the same twenty positions.
  public CheckoutStep3ViewModel_Factory(
      Provider<IsEligibleToOnSitePaymentUseCase> isEligibleToOnSitePaymentUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<EpayBalanceUseCase> epayCardBalanceUseCaseProvider,
      Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
      Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider,
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider,
      Provider<GetRxhEligibilityUseCase> getRxhEligibilityUseCaseProvider,
      Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
      Provider<R2hCreateOrderUseCase> r2hCreateOrderUseCaseProvider,
      Provider<R2hInitPaymentUseCase> r2hInitPaymentUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider,
      Provider<CheckoutStep3Analytics> analyticsProvider,
      Provider<CheckoutEventBus> checkoutEventBusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider,
      Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider) {
    // The fields are final and are only assigned here, so a factory stays tied to one set of
    // providers for its whole life.
    this.isEligibleToOnSitePaymentUseCaseProvider = isEligibleToOnSitePaymentUseCaseProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.observeBasketUseCaseProvider = observeBasketUseCaseProvider;
    this.synchronizeCurrentBasketUseCaseProvider = synchronizeCurrentBasketUseCaseProvider;
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.epayCardBalanceUseCaseProvider = epayCardBalanceUseCaseProvider;
    this.ticketRestaurantBalanceUseCaseProvider = ticketRestaurantBalanceUseCaseProvider;
    this.getLoyaltyCardBalanceUseCaseProvider = getLoyaltyCardBalanceUseCaseProvider;
    this.getLoyaltyCardNumberFromPreferencesUseCaseProvider = getLoyaltyCardNumberFromPreferencesUseCaseProvider;
    this.getRxhEligibilityUseCaseProvider = getRxhEligibilityUseCaseProvider;
    this.validatePaymentUseCaseProvider = validatePaymentUseCaseProvider;
    this.r2hCreateOrderUseCaseProvider = r2hCreateOrderUseCaseProvider;
    this.r2hInitPaymentUseCaseProvider = r2hInitPaymentUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getServiceSelectedUseCaseProvider = getServiceSelectedUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.checkoutEventBusProvider = checkoutEventBusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addPromoCodeUseCaseProvider = addPromoCodeUseCaseProvider;
    this.removePromoCodeUseCaseProvider = removePromoCodeUseCaseProvider;
  }

  // Fulfils the Factory contract; the injection graph calls this each time it needs a
  // CheckoutStep3ViewModel.
  @Override
  public CheckoutStep3ViewModel get() {
    // Each provider's get() runs left to right. If one throws, the ones before it have already
    // produced values and no view model is returned. The two GetServiceSelectionUseCase values at
    // positions fourteen and fifteen must stay in the same order as in newInstance.
    return newInstance(isEligibleToOnSitePaymentUseCaseProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), observeBasketUseCaseProvider.get(), synchronizeCurrentBasketUseCaseProvider.get(), paymentMethodsUseCaseProvider.get(), epayCardBalanceUseCaseProvider.get(), ticketRestaurantBalanceUseCaseProvider.get(), getLoyaltyCardBalanceUseCaseProvider.get(), getLoyaltyCardNumberFromPreferencesUseCaseProvider.get(), getRxhEligibilityUseCaseProvider.get(), validatePaymentUseCaseProvider.get(), r2hCreateOrderUseCaseProvider.get(), r2hInitPaymentUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), getServiceSelectedUseCaseProvider.get(), analyticsProvider.get(), checkoutEventBusProvider.get(), savedStateHandleProvider.get(), addPromoCodeUseCaseProvider.get(), removePromoCodeUseCaseProvider.get());
  }

  // Only forwards to the constructor and checks nothing. A null provider therefore shows up only
  // when get() calls it and throws NullPointerException.
  public static CheckoutStep3ViewModel_Factory create(
      Provider<IsEligibleToOnSitePaymentUseCase> isEligibleToOnSitePaymentUseCaseProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<ObserveBasketUseCase> observeBasketUseCaseProvider,
      Provider<SynchronizeCurrentBasketUseCase> synchronizeCurrentBasketUseCaseProvider,
      Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<EpayBalanceUseCase> epayCardBalanceUseCaseProvider,
      Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
      Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider,
      Provider<GetLoyaltyCardNumberFromPreferencesUseCase> getLoyaltyCardNumberFromPreferencesUseCaseProvider,
      Provider<GetRxhEligibilityUseCase> getRxhEligibilityUseCaseProvider,
      Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
      Provider<R2hCreateOrderUseCase> r2hCreateOrderUseCaseProvider,
      Provider<R2hInitPaymentUseCase> r2hInitPaymentUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectedUseCaseProvider,
      Provider<CheckoutStep3Analytics> analyticsProvider,
      Provider<CheckoutEventBus> checkoutEventBusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddPromoCodeUseCase> addPromoCodeUseCaseProvider,
      Provider<RemovePromoCodeUseCase> removePromoCodeUseCaseProvider) {
    // The arguments are passed in the same order as the parameters, so the field assignments line
    // up one to one.
    return new CheckoutStep3ViewModel_Factory(isEligibleToOnSitePaymentUseCaseProvider, retrieveBasketFromCacheUseCaseProvider, observeBasketUseCaseProvider, synchronizeCurrentBasketUseCaseProvider, paymentMethodsUseCaseProvider, epayCardBalanceUseCaseProvider, ticketRestaurantBalanceUseCaseProvider, getLoyaltyCardBalanceUseCaseProvider, getLoyaltyCardNumberFromPreferencesUseCaseProvider, getRxhEligibilityUseCaseProvider, validatePaymentUseCaseProvider, r2hCreateOrderUseCaseProvider, r2hInitPaymentUseCaseProvider, getServiceSelectionUseCaseProvider, getServiceSelectedUseCaseProvider, analyticsProvider, checkoutEventBusProvider, savedStateHandleProvider, addPromoCodeUseCaseProvider, removePromoCodeUseCaseProvider);
  }

  // Takes ready values instead of providers, so callers that already hold every dependency can
  // build the view model without any provider.
  public static CheckoutStep3ViewModel newInstance(
      IsEligibleToOnSitePaymentUseCase isEligibleToOnSitePaymentUseCase,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      ObserveBasketUseCase observeBasketUseCase,
      SynchronizeCurrentBasketUseCase synchronizeCurrentBasketUseCase,
      PaymentMethodsUseCase paymentMethodsUseCase, EpayBalanceUseCase epayCardBalanceUseCase,
      TicketRestaurantBalanceUseCase ticketRestaurantBalanceUseCase,
      GetLoyaltyCardBalanceUseCase getLoyaltyCardBalanceUseCase,
      GetLoyaltyCardNumberFromPreferencesUseCase getLoyaltyCardNumberFromPreferencesUseCase,
      GetRxhEligibilityUseCase getRxhEligibilityUseCase,
      ValidatePaymentUseCase validatePaymentUseCase, R2hCreateOrderUseCase r2hCreateOrderUseCase,
      R2hInitPaymentUseCase r2hInitPaymentUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      GetServiceSelectionUseCase getServiceSelectedUseCase,
      CheckoutStep3Analytics checkoutStep3Analytics, CheckoutEventBus checkoutEventBus,
      SavedStateHandle savedStateHandle, AddPromoCodeUseCase addPromoCodeUseCase,
      RemovePromoCodeUseCase removePromoCodeUseCase) {
    // The argument order is the contract with the CheckoutStep3ViewModel constructor. For example,
    // argument fifteen is getServiceSelectedUseCase and argument sixteen is the analytics object.
    return new CheckoutStep3ViewModel(isEligibleToOnSitePaymentUseCase, retrieveBasketFromCacheUseCase, observeBasketUseCase, synchronizeCurrentBasketUseCase, paymentMethodsUseCase, epayCardBalanceUseCase, ticketRestaurantBalanceUseCase, getLoyaltyCardBalanceUseCase, getLoyaltyCardNumberFromPreferencesUseCase, getRxhEligibilityUseCase, validatePaymentUseCase, r2hCreateOrderUseCase, r2hInitPaymentUseCase, getServiceSelectionUseCase, getServiceSelectedUseCase, checkoutStep3Analytics, checkoutEventBus, savedStateHandle, addPromoCodeUseCase, removePromoCodeUseCase);
  }
}
