/*
 * Builds NonFoodCheckoutStep3ViewModel for Dagger from one Provider per constructor dependency,
 * resolving those providers only when get() is called. create() wraps a set of providers in a
 * factory. get() takes one instance from each provider and passes them to newInstance(), which
 * calls the view model constructor directly. Nothing is cached here, so every get() call
 * constructs a new view model. Whether the use cases, event bus and analytics it receives are
 * fresh or shared depends only on how each Provider is bound.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus;
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentHomeDlvNalAndMktpBasketsUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetCardFidAndBalanceNonFoodUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.analytics.NalCheckoutStep3Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ViewModel factory for NonFoodCheckoutStep3ViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NonFoodCheckoutStep3ViewModel_Factory implements Factory<NonFoodCheckoutStep3ViewModel> {
    /**
     * The nine provider fields hold dependencies unresolved; none is called in the constructor or
     * in create(), so building this factory constructs no use case, event bus or analytics object.
     */
    private final Provider<GetCurrentHomeDlvNalAndMktpBasketsUseCase> getCurrentHomeDlvNalAndMktpBasketsUseCaseProvider;

    private final Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider;

    private final Provider<EpayBalanceUseCase> epayCardBalanceUseCaseProvider;

    private final Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider;

    private final Provider<GetCardFidAndBalanceNonFoodUseCase> getCardFidAndBalanceNonFoodUseCaseProvider;

    private final Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider;

    private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

    private final Provider<CheckoutEventBus> checkoutEventBusProvider;

    private final Provider<NalCheckoutStep3Analytics> analyticsProvider;

    /**
     * Stores the providers exactly as given, with no null checks; a null provider is not noticed
     * here and only fails with a NullPointerException when get() calls it.
     */
    public NonFoodCheckoutStep3ViewModel_Factory(
            Provider<GetCurrentHomeDlvNalAndMktpBasketsUseCase> getCurrentHomeDlvNalAndMktpBasketsUseCaseProvider,
            Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
            Provider<EpayBalanceUseCase> epayCardBalanceUseCaseProvider,
            Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
            Provider<GetCardFidAndBalanceNonFoodUseCase> getCardFidAndBalanceNonFoodUseCaseProvider,
            Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
            Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
            Provider<CheckoutEventBus> checkoutEventBusProvider,
            Provider<NalCheckoutStep3Analytics> analyticsProvider) {
        this.getCurrentHomeDlvNalAndMktpBasketsUseCaseProvider = getCurrentHomeDlvNalAndMktpBasketsUseCaseProvider;
        this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
        this.epayCardBalanceUseCaseProvider = epayCardBalanceUseCaseProvider;
        this.ticketRestaurantBalanceUseCaseProvider = ticketRestaurantBalanceUseCaseProvider;
        this.getCardFidAndBalanceNonFoodUseCaseProvider = getCardFidAndBalanceNonFoodUseCaseProvider;
        this.validatePaymentUseCaseProvider = validatePaymentUseCaseProvider;
        this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
        this.checkoutEventBusProvider = checkoutEventBusProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Resolves every provider once per call, left to right, so the baskets use case is obtained
     * first and the analytics object last. If one provider throws, the providers after it are not
     * called and no view model is built.
     */
    @Override
    public NonFoodCheckoutStep3ViewModel get() {
        // The argument order mirrors the newInstance and view model constructor parameters. Every
        // parameter has a distinct type, so a reordering here would fail to compile rather than
        // silently swap two dependencies.
        return newInstance(getCurrentHomeDlvNalAndMktpBasketsUseCaseProvider.get(), paymentMethodsUseCaseProvider.get(), epayCardBalanceUseCaseProvider.get(), ticketRestaurantBalanceUseCaseProvider.get(), getCardFidAndBalanceNonFoodUseCaseProvider.get(), validatePaymentUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), checkoutEventBusProvider.get(), analyticsProvider.get());
    }

    /**
     * Static counterpart of the constructor that does nothing beyond calling it. Two calls with
     * the same providers yield two separate factories that share those providers.
     */
    public static NonFoodCheckoutStep3ViewModel_Factory create(
            Provider<GetCurrentHomeDlvNalAndMktpBasketsUseCase> getCurrentHomeDlvNalAndMktpBasketsUseCaseProvider,
            Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
            Provider<EpayBalanceUseCase> epayCardBalanceUseCaseProvider,
            Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
            Provider<GetCardFidAndBalanceNonFoodUseCase> getCardFidAndBalanceNonFoodUseCaseProvider,
            Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
            Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
            Provider<CheckoutEventBus> checkoutEventBusProvider,
            Provider<NalCheckoutStep3Analytics> analyticsProvider) {
        return new NonFoodCheckoutStep3ViewModel_Factory(getCurrentHomeDlvNalAndMktpBasketsUseCaseProvider, paymentMethodsUseCaseProvider, epayCardBalanceUseCaseProvider, ticketRestaurantBalanceUseCaseProvider, getCardFidAndBalanceNonFoodUseCaseProvider, validatePaymentUseCaseProvider, checkRemoteConfigUseCaseProvider, checkoutEventBusProvider, analyticsProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, without Provider
     * wrappers. It is the single place where the constructor is called, so a change to that
     * constructor's parameters must be reflected here, in get() and in create().
     */
    public static NonFoodCheckoutStep3ViewModel newInstance(
            GetCurrentHomeDlvNalAndMktpBasketsUseCase getCurrentHomeDlvNalAndMktpBasketsUseCase,
            PaymentMethodsUseCase paymentMethodsUseCase, EpayBalanceUseCase epayCardBalanceUseCase,
            TicketRestaurantBalanceUseCase ticketRestaurantBalanceUseCase,
            GetCardFidAndBalanceNonFoodUseCase getCardFidAndBalanceNonFoodUseCase,
            ValidatePaymentUseCase validatePaymentUseCase,
            CheckRemoteConfigUseCase checkRemoteConfigUseCase, CheckoutEventBus checkoutEventBus,
            NalCheckoutStep3Analytics analytics) {
        return new NonFoodCheckoutStep3ViewModel(getCurrentHomeDlvNalAndMktpBasketsUseCase, paymentMethodsUseCase, epayCardBalanceUseCase, ticketRestaurantBalanceUseCase, getCardFidAndBalanceNonFoodUseCase, validatePaymentUseCase, checkRemoteConfigUseCase, checkoutEventBus, analytics);
    }
}
