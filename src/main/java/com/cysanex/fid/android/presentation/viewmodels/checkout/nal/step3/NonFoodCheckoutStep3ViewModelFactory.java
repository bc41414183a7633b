/*
 * Builds NonFoodCheckoutStep3ViewModel instances for Dagger from twelve injected providers. The
 * constructor and create() only store the providers. Each get() call pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor in that same
 * positional order. Whether repeated get() calls share dependency objects depends on how each
 * provider is scoped, but the view model is a new object every time.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3;

import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode;
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor;
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.LoyaltyPointsUseCase;

import checkoutargs.NonFoodCheckoutStep3ArgsHolder;
import checkoutevents.CheckoutEventBus;
import app.remoteconfig.PromoCodeConfigEnabledUseCase;
import app.remoteconfig.RemoteConfigEnabledUseCase;
import checkout.tracking.CheckoutAnalytics;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty qualifier metadata records that none of the twelve dependencies is requested under a
 * qualifier, and empty scope metadata records that the view model carries no scope.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NonFoodCheckoutStep3ViewModelFactory implements Factory<NonFoodCheckoutStep3ViewModel> {
  /**
   * Providers are stored in constructor-argument order, and that position, repeated in get() and
   * newInstance, links each provider to a view model parameter.
   */
  public final Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider;

  public final Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider;

  public final Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider;

  public final Provider<LoyaltyPointsUseCase> loyaltyUseCaseProvider;

  public final Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider;

  /**
   * Supplies the RemoteConfigEnabledUseCase that is passed sixth to the view model.
   */
  public final Provider<RemoteConfigEnabledUseCase> paymentRepositoryProvider;

  /**
   * Supplies the NonFoodCheckoutStep3ArgsHolder that is passed seventh to the view model.
   */
  public final Provider<NonFoodCheckoutStep3ArgsHolder> orderRepositoryProvider;

  /**
   * Supplies the CheckoutEventBus that is passed eighth to the view model.
   */
  public final Provider<CheckoutEventBus> cartRepositoryProvider;

  /**
   * Supplies the CheckoutAnalytics that is passed ninth to the view model.
   */
  public final Provider<CheckoutAnalytics> couponRepositoryProvider;

  public final Provider<PromoCodeConfigEnabledUseCase> receiptRepositoryProvider;

  /**
   * Supplies the ApplyPromotionCode that is passed eleventh, and the next field supplies the
   * StringBasketInteractor that is passed last.
   */
  public final Provider<ApplyPromotionCode> basketSummaryUseCaseProvider;

  public final Provider<StringBasketInteractor> basketCheckoutUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public NonFoodCheckoutStep3ViewModelFactory(
      Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider,
      Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
      Provider<LoyaltyPointsUseCase> loyaltyUseCaseProvider,
      Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> paymentRepositoryProvider,
      Provider<NonFoodCheckoutStep3ArgsHolder> orderRepositoryProvider,
      Provider<CheckoutEventBus> cartRepositoryProvider,
      Provider<CheckoutAnalytics> couponRepositoryProvider,
      Provider<PromoCodeConfigEnabledUseCase> receiptRepositoryProvider,
      Provider<ApplyPromotionCode> basketSummaryUseCaseProvider,
      Provider<StringBasketInteractor> basketCheckoutUseCaseProvider) {
    this.paymentMethodsUseCaseProvider = paymentMethodsUseCaseProvider;
    this.epayBalanceUseCaseProvider = epayBalanceUseCaseProvider;
    this.ticketRestaurantBalanceUseCaseProvider = ticketRestaurantBalanceUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.validatePaymentUseCaseProvider = validatePaymentUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.receiptRepositoryProvider = receiptRepositoryProvider;
    this.basketSummaryUseCaseProvider = basketSummaryUseCaseProvider;
    this.basketCheckoutUseCaseProvider = basketCheckoutUseCaseProvider;
  }

  @Override
  public NonFoodCheckoutStep3ViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order. If
    // one of them throws, the later ones are not called and no view model is built.
    return newInstance(paymentMethodsUseCaseProvider.get(), epayBalanceUseCaseProvider.get(), ticketRestaurantBalanceUseCaseProvider.get(), loyaltyUseCaseProvider.get(), validatePaymentUseCaseProvider.get(), paymentRepositoryProvider.get(), orderRepositoryProvider.get(), cartRepositoryProvider.get(), couponRepositoryProvider.get(), receiptRepositoryProvider.get(), basketSummaryUseCaseProvider.get(), basketCheckoutUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static NonFoodCheckoutStep3ViewModelFactory create(
      Provider<PaymentMethodsUseCase> paymentMethodsUseCaseProvider,
      Provider<EpayBalanceUseCase> epayBalanceUseCaseProvider,
      Provider<TicketRestaurantBalanceUseCase> ticketRestaurantBalanceUseCaseProvider,
      Provider<LoyaltyPointsUseCase> loyaltyUseCaseProvider,
      Provider<ValidatePaymentUseCase> validatePaymentUseCaseProvider,
      Provider<RemoteConfigEnabledUseCase> paymentRepositoryProvider,
      Provider<NonFoodCheckoutStep3ArgsHolder> orderRepositoryProvider,
      Provider<CheckoutEventBus> cartRepositoryProvider,
      Provider<CheckoutAnalytics> couponRepositoryProvider,
      Provider<PromoCodeConfigEnabledUseCase> receiptRepositoryProvider,
      Provider<ApplyPromotionCode> basketSummaryUseCaseProvider,
      Provider<StringBasketInteractor> basketCheckoutUseCaseProvider) {
    return new NonFoodCheckoutStep3ViewModelFactory(paymentMethodsUseCaseProvider, epayBalanceUseCaseProvider, ticketRestaurantBalanceUseCaseProvider, loyaltyUseCaseProvider, validatePaymentUseCaseProvider, paymentRepositoryProvider, orderRepositoryProvider, cartRepositoryProvider, couponRepositoryProvider, receiptRepositoryProvider, basketSummaryUseCaseProvider, basketCheckoutUseCaseProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without providers.
   * get() also goes through here, so both paths share one constructor call.
   */
  public static NonFoodCheckoutStep3ViewModel newInstance(PaymentMethodsUseCase paymentMethodsUseCase,
      EpayBalanceUseCase epayBalanceUseCase,
      TicketRestaurantBalanceUseCase ticketRestaurantBalanceUseCase,
      LoyaltyPointsUseCase loyaltyUseCase, ValidatePaymentUseCase validatePaymentUseCase,
      RemoteConfigEnabledUseCase paymentRepository,
      NonFoodCheckoutStep3ArgsHolder orderRepository, CheckoutEventBus cartRepository,
      CheckoutAnalytics couponRepository, PromoCodeConfigEnabledUseCase receiptRepository,
      ApplyPromotionCode basketSummaryUseCase, StringBasketInteractor basketCheckoutUseCase) {
    // Argument order mirrors the view model constructor's parameter list, and get() relies on that
    // order.
    return new NonFoodCheckoutStep3ViewModel(paymentMethodsUseCase, epayBalanceUseCase, ticketRestaurantBalanceUseCase, loyaltyUseCase, validatePaymentUseCase, paymentRepository, orderRepository, cartRepository, couponRepository, receiptRepository, basketSummaryUseCase, basketCheckoutUseCase);
  }
}
