/*
 * Creates CheckoutConfirmationViewModel instances for Hilt by reading twelve providers and handing
 * their values to the view model's constructor in one fixed positional order. The binding module
 * registers the view model under its class-name key, and Dagger serves that binding through this
 * factory when a screen requests the view model. Dagger wires the factory once through create and
 * then calls get for each new view model. newInstance is the same construction without providers.
 * One input is a CheckoutConfirmationAnalytics, the type built by
 * CheckoutConfirmationAnalytics_Factory.
 */
package com.cysanex.fid.android.presentation.viewmodels.confirmation;

import com.cysanex.fid.android.data.entities.mapper.QuizRequestJsonMapper;
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase;
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus;
import com.cysanex.fid.android.domain.interactors.feedback.OrderFeedbackUseCase;
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartTicketUseCase;
import com.cysanex.fid.android.tracking.orders.online.additionalorder.BasketTypeTracker;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import app.analytics.events.EventTracker;
import app.basket2.BasketReferenceUseCase;
import app.util.json.RatingManager;

import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutConfirmationViewModel_Factory implements Factory<CheckoutConfirmationViewModel> {
  /**
   * Each field keeps one provider for the lifetime of the factory; get reads them all on every
   * call, so a provider that fails or returns null shows up only then, not when the factory is
   * built.
   */
  public final Provider<GetLuckyCartTicketUseCase> luckyCartTicketUseCaseProvider;

  public final Provider<GetServiceSelectionUseCase> checkoutDataProvider;

  public final Provider<AccountRepository> sessionProvider;

  public final Provider<OrderFeedbackUseCase> orderFeedbackUseCaseProvider;

  public final Provider<QuizRequestJsonMapper> orderMapperProvider;

  public final Provider<RatingManager> ratingProvider;

  public final Provider<EventTracker> feedbackProvider;

  public final Provider<BasketReferenceUseCase> couponProvider;

  public final Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider;

  public final Provider<BookingStatus> basketUseCaseProvider;

  public final Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider;

  public final Provider<BasketTypeTracker> additionalOrderTrackerProvider;

  /**
   * Stores the twelve providers in the same order as the view model constructor's parameters; no
   * argument is checked, so a null provider surfaces as a NullPointerException from get.
   */
  public CheckoutConfirmationViewModel_Factory(
      Provider<GetLuckyCartTicketUseCase> luckyCartTicketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> checkoutDataProvider,
      Provider<AccountRepository> sessionProvider,
      Provider<OrderFeedbackUseCase> orderFeedbackUseCaseProvider,
      Provider<QuizRequestJsonMapper> orderMapperProvider,
      Provider<RatingManager> ratingProvider, Provider<EventTracker> feedbackProvider,
      Provider<BasketReferenceUseCase> couponProvider,
      Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider,
      Provider<BookingStatus> basketUseCaseProvider,
      Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider,
      Provider<BasketTypeTracker> additionalOrderTrackerProvider) {
    this.luckyCartTicketUseCaseProvider = luckyCartTicketUseCaseProvider;
    this.checkoutDataProvider = checkoutDataProvider;
    this.sessionProvider = sessionProvider;
    this.orderFeedbackUseCaseProvider = orderFeedbackUseCaseProvider;
    this.orderMapperProvider = orderMapperProvider;
    this.ratingProvider = ratingProvider;
    this.feedbackProvider = feedbackProvider;
    this.couponProvider = couponProvider;
    this.checkoutConfirmationAnalyticsProvider = checkoutConfirmationAnalyticsProvider;
    this.basketUseCaseProvider = basketUseCaseProvider;
    this.shouldShowPassCardUseCaseProvider = shouldShowPassCardUseCaseProvider;
    this.additionalOrderTrackerProvider = additionalOrderTrackerProvider;
  }

  @Override
  public CheckoutConfirmationViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in declaration
    // order. If one throws, the providers after it are not called and no view model is built.
    // Otherwise a fresh view model results from every call.
    return newInstance(luckyCartTicketUseCaseProvider.get(), checkoutDataProvider.get(), sessionProvider.get(), orderFeedbackUseCaseProvider.get(), orderMapperProvider.get(), ratingProvider.get(), feedbackProvider.get(), couponProvider.get(), checkoutConfirmationAnalyticsProvider.get(), basketUseCaseProvider.get(), shouldShowPassCardUseCaseProvider.get(), additionalOrderTrackerProvider.get());
  }

  /**
   * Static entry point Dagger uses to wire the factory; it only calls the constructor, adding no
   * caching or validation.
   */
  public static CheckoutConfirmationViewModel_Factory create(
      Provider<GetLuckyCartTicketUseCase> luckyCartTicketUseCaseProvider,
      Provider<GetServiceSelectionUseCase> checkoutDataProvider,
      Provider<AccountRepository> sessionProvider,
      Provider<OrderFeedbackUseCase> orderFeedbackUseCaseProvider,
      Provider<QuizRequestJsonMapper> orderMapperProvider,
      Provider<RatingManager> ratingProvider, Provider<EventTracker> feedbackProvider,
      Provider<BasketReferenceUseCase> couponProvider,
      Provider<CheckoutConfirmationAnalytics> checkoutConfirmationAnalyticsProvider,
      Provider<BookingStatus> basketUseCaseProvider,
      Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider,
      Provider<BasketTypeTracker> additionalOrderTrackerProvider) {
    return new CheckoutConfirmationViewModel_Factory(luckyCartTicketUseCaseProvider, checkoutDataProvider, sessionProvider, orderFeedbackUseCaseProvider, orderMapperProvider, ratingProvider, feedbackProvider, couponProvider, checkoutConfirmationAnalyticsProvider, basketUseCaseProvider, shouldShowPassCardUseCaseProvider, additionalOrderTrackerProvider);
  }

  /**
   * Every parameter type is distinct, so passing arguments in the wrong position fails to compile
   * rather than silently mixing dependencies. Adding a constructor parameter to the view model
   * means changing this method, get, create, the constructor and the fields together.
   */
  public static CheckoutConfirmationViewModel newInstance(GetLuckyCartTicketUseCase glctuc,
      GetServiceSelectionUseCase serviceSelectionUseCase, AccountRepository session,
      OrderFeedbackUseCase orderFeedbackUseCase, QuizRequestJsonMapper orderMapper,
      RatingManager rating, EventTracker feedback, BasketReferenceUseCase coupon,
      CheckoutConfirmationAnalytics checkoutConfirmationAnalytics, BookingStatus basketUseCase,
      ShouldShowPassCardUseCase shouldShowPassCardUseCase,
      BasketTypeTracker additionalOrderTracker) {
    return new CheckoutConfirmationViewModel(glctuc, serviceSelectionUseCase, session, orderFeedbackUseCase, orderMapper, rating, feedback, coupon, checkoutConfirmationAnalytics, basketUseCase, shouldShowPassCardUseCase, additionalOrderTracker);
  }
}
