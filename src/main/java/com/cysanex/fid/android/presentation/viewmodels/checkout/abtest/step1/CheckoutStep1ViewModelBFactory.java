/*
 * Builds CheckoutStep1ViewModelB for Dagger from thirty-three dependencies, each held as a
 * javax.inject.Provider. The constructor and create() only store the providers; nothing is
 * resolved until get(), which asks every provider for an instance and hands the results to
 * newInstance(), which calls the view model constructor in one fixed argument order. Because that
 * same order runs through the fields, the constructor, get(), create() and newInstance(), a
 * dependency that is added or removed must change in all five places at the same position.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1;

import app.account4.AccountRepository;
import app.analytics.events.EventTracker;
import app.basket2.ClearUnavailableProductListUseCase;
import basket.GetSubstitutionStateUseCase;
import app.basket2.LoadingCallback;
import app.basket2.ObserveSubstitutionListUseCase;
import app.basket2.OfferSlotUseCase;
import app.basket2.OneAdItemsUseCase;
import app.basket2.ProductInteractorSFlow;
import app.remoteconfig.RemoteConfigEnabledUseCase;

import account.PhoneSupplier;
import account.analytics.ExtendedEventTracker;
import account.analytics.ScreenEventTracker;

import domain.usecases.ClearServiceSelectionUseCase;
import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.ServiceAvailabilityFunction;
import domain.usecases.ServiceFlowFunction;

import addresstunnel.AddressTunnelDataProvider;

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode;
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus;
import com.cysanex.fid.android.domain.interactors.basket.BooleanBasketInteractor;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemCountUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase;
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor;
import com.cysanex.fid.android.domain.interactors.checkout.CheckoutCheckDeliveryEligibilityUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor;
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase;
import com.cysanex.fid.android.presentation.viewmodels.checkout.step1.CheckoutStep1Analytics;

import presentation.checkout.basketlists.BasketListsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep1ViewModelBFactory implements Factory<CheckoutStep1ViewModelB> {
  /**
   * Like every field here, public and final: set once in the constructor and never reassigned. Its
   * AccountRepository is the view model's first argument.
   */
  public final Provider<AccountRepository> cartRepository;

  /**
   * Second argument: yields the CriteoTrackingOneAdInteractor.
   */
  public final Provider<CriteoTrackingOneAdInteractor> criteoUseCase;

  /**
   * Third argument: yields the OneAdItemsUseCase.
   */
  public final Provider<OneAdItemsUseCase> checkoutUseCase;

  /**
   * Fourth argument: yields the GetSlotExpressUseCase.
   */
  public final Provider<GetSlotExpressUseCase> slotUseCase;

  /**
   * Fifth argument: yields the BasketDeleteInteractor.
   */
  public final Provider<BasketDeleteInteractor> basketUseCase;

  /**
   * Sixth argument: yields the ClearServiceSelectionUseCase.
   */
  public final Provider<ClearServiceSelectionUseCase> deliveryUseCase;

  /**
   * Seventh argument: yields the RecommendedProductUseCase.
   */
  public final Provider<RecommendedProductUseCase> recommendedProductProvider;

  /**
   * Eighth argument: the same GetServiceSelectionUseCase type that CheckoutPhoneViewModelFactory
   * resolves, though each factory holds its own provider for it.
   */
  public final Provider<GetServiceSelectionUseCase> userRepository;

  /**
   * Ninth argument: yields the ServiceFlowFunction.
   */
  public final Provider<ServiceFlowFunction> profileUseCase;

  /**
   * Tenth argument: yields the ServiceAvailabilityFunction.
   */
  public final Provider<ServiceAvailabilityFunction> addressUseCase;

  /**
   * Eleventh argument: yields the AddressTunnelDataProvider.
   */
  public final Provider<AddressTunnelDataProvider> featureFlags;

  /**
   * Twelfth argument: yields the EventTracker.
   */
  public final Provider<EventTracker> analyticsTracker;

  /**
   * Thirteenth argument: yields the CheckoutCheckDeliveryEligibilityUseCase.
   */
  public final Provider<CheckoutCheckDeliveryEligibilityUseCase> deliveryEligibilityProvider;

  /**
   * Fourteenth argument: yields the ShowPreparationFeesUseCase.
   */
  public final Provider<ShowPreparationFeesUseCase> preparationFeesProvider;

  /**
   * Fifteenth argument: yields the OfferSlotUseCase.
   */
  public final Provider<OfferSlotUseCase> paymentUseCase;

  /**
   * Sixteenth argument: yields the AddOfferToBasket interactor.
   */
  public final Provider<AddOfferToBasket> basketRefreshUseCase;

  /**
   * Seventeenth argument: yields the BooleanBasketInteractor.
   */
  public final Provider<BooleanBasketInteractor> promoUseCase;

  /**
   * Eighteenth argument: yields the ObserveBasketItemCountUseCase.
   */
  public final Provider<ObserveBasketItemCountUseCase> loyaltyUseCase;

  /**
   * Nineteenth argument: yields the ObserveCurrentBasketUseCase.
   */
  public final Provider<ObserveCurrentBasketUseCase> cardUseCase;

  /**
   * Twentieth argument: yields the BookingStatus.
   */
  public final Provider<BookingStatus> cartUpdateUseCase;

  /**
   * Twenty-first argument: yields the BasketListsProvider.
   */
  public final Provider<BasketListsProvider> sessionStore;

  /**
   * Twenty-second argument: yields the CheckoutStep1Analytics.
   */
  public final Provider<CheckoutStep1Analytics> analytics;

  /**
   * Twenty-third argument: yields the RemoteConfigEnabledUseCase.
   */
  public final Provider<RemoteConfigEnabledUseCase> storeRepository;

  /**
   * Twenty-fourth argument: yields the ProductInteractorSFlow.
   */
  public final Provider<ProductInteractorSFlow> addressProvider;

  /**
   * Twenty-fifth argument: yields the ObserveSubstitutionListUseCase.
   */
  public final Provider<ObserveSubstitutionListUseCase> checkoutStateUseCase;

  /**
   * Twenty-sixth argument: yields the ClearUnavailableProductListUseCase.
   */
  public final Provider<ClearUnavailableProductListUseCase> orderUseCase;

  /**
   * Twenty-seventh argument: yields the GetSubstitutionStateUseCase.
   */
  public final Provider<GetSubstitutionStateUseCase> paymentMethodUseCase;

  /**
   * Twenty-eighth argument: yields the LoadingCallback.
   */
  public final Provider<LoadingCallback> deliverySlotUseCase;

  /**
   * Twenty-ninth argument: yields the PhoneSupplier.
   */
  public final Provider<PhoneSupplier> localeProvider;

  /**
   * Thirtieth argument: yields the ApplyPromotionCode interactor.
   */
  public final Provider<ApplyPromotionCode> basketTotalsUseCase;

  /**
   * Thirty-first argument: yields the StringBasketInteractor.
   */
  public final Provider<StringBasketInteractor> productUseCase;

  /**
   * Thirty-second argument: yields the ExtendedEventTracker.
   */
  public final Provider<ExtendedEventTracker> configUseCase;

  /**
   * Thirty-third and last argument: yields the ScreenEventTracker; it must stay last in get(),
   * create() and newInstance() as well.
   */
  public final Provider<ScreenEventTracker> connectivityProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependency and
   * cannot fail because one is not yet available. Parameters arrive in the same order as the
   * fields and as the view model's constructor.
   */
  public CheckoutStep1ViewModelBFactory(Provider<AccountRepository> cartRepository,
      Provider<CriteoTrackingOneAdInteractor> criteoUseCase,
      Provider<OneAdItemsUseCase> checkoutUseCase, Provider<GetSlotExpressUseCase> slotUseCase,
      Provider<BasketDeleteInteractor> basketUseCase,
      Provider<ClearServiceSelectionUseCase> deliveryUseCase,
      Provider<RecommendedProductUseCase> recommendedProductProvider,
      Provider<GetServiceSelectionUseCase> userRepository,
      Provider<ServiceFlowFunction> profileUseCase,
      Provider<ServiceAvailabilityFunction> addressUseCase,
      Provider<AddressTunnelDataProvider> featureFlags, Provider<EventTracker> analyticsTracker,
      Provider<CheckoutCheckDeliveryEligibilityUseCase> deliveryEligibilityProvider,
      Provider<ShowPreparationFeesUseCase> preparationFeesProvider,
      Provider<OfferSlotUseCase> paymentUseCase, Provider<AddOfferToBasket> basketRefreshUseCase,
      Provider<BooleanBasketInteractor> promoUseCase,
      Provider<ObserveBasketItemCountUseCase> loyaltyUseCase,
      Provider<ObserveCurrentBasketUseCase> cardUseCase,
      Provider<BookingStatus> cartUpdateUseCase, Provider<BasketListsProvider> sessionStore,
      Provider<CheckoutStep1Analytics> analytics,
      Provider<RemoteConfigEnabledUseCase> storeRepository,
      Provider<ProductInteractorSFlow> addressProvider,
      Provider<ObserveSubstitutionListUseCase> checkoutStateUseCase,
      Provider<ClearUnavailableProductListUseCase> orderUseCase,
      Provider<GetSubstitutionStateUseCase> paymentMethodUseCase,
      Provider<LoadingCallback> deliverySlotUseCase, Provider<PhoneSupplier> localeProvider,
      Provider<ApplyPromotionCode> basketTotalsUseCase,
      Provider<StringBasketInteractor> productUseCase,
      Provider<ExtendedEventTracker> configUseCase,
      Provider<ScreenEventTracker> connectivityProvider) {
    this.cartRepository = cartRepository;
    this.criteoUseCase = criteoUseCase;
    this.checkoutUseCase = checkoutUseCase;
    this.slotUseCase = slotUseCase;
    this.basketUseCase = basketUseCase;
    this.deliveryUseCase = deliveryUseCase;
    this.recommendedProductProvider = recommendedProductProvider;
    this.userRepository = userRepository;
    this.profileUseCase = profileUseCase;
    this.addressUseCase = addressUseCase;
    this.featureFlags = featureFlags;
    this.analyticsTracker = analyticsTracker;
    this.deliveryEligibilityProvider = deliveryEligibilityProvider;
    this.preparationFeesProvider = preparationFeesProvider;
    this.paymentUseCase = paymentUseCase;
    this.basketRefreshUseCase = basketRefreshUseCase;
    this.promoUseCase = promoUseCase;
    this.loyaltyUseCase = loyaltyUseCase;
    this.cardUseCase = cardUseCase;
    this.cartUpdateUseCase = cartUpdateUseCase;
    this.sessionStore = sessionStore;
    this.analytics = analytics;
    this.storeRepository = storeRepository;
    this.addressProvider = addressProvider;
    this.checkoutStateUseCase = checkoutStateUseCase;
    this.orderUseCase = orderUseCase;
    this.paymentMethodUseCase = paymentMethodUseCase;
    this.deliverySlotUseCase = deliverySlotUseCase;
    this.localeProvider = localeProvider;
    this.basketTotalsUseCase = basketTotalsUseCase;
    this.productUseCase = productUseCase;
    this.configUseCase = configUseCase;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Returns a new view model on each call. The factory caches nothing, so any reuse of a view
   * model is up to its callers.
   */
  @Override
  public CheckoutStep1ViewModelB get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // cartRepository through connectivityProvider. If one throws, for example the tenth, the
    // remaining twenty-three are never queried and no view model is built.
    return newInstance(cartRepository.get(), criteoUseCase.get(), checkoutUseCase.get(), slotUseCase.get(), basketUseCase.get(), deliveryUseCase.get(), recommendedProductProvider.get(), userRepository.get(), profileUseCase.get(), addressUseCase.get(), featureFlags.get(), analyticsTracker.get(), deliveryEligibilityProvider.get(), preparationFeesProvider.get(), paymentUseCase.get(), basketRefreshUseCase.get(), promoUseCase.get(), loyaltyUseCase.get(), cardUseCase.get(), cartUpdateUseCase.get(), sessionStore.get(), analytics.get(), storeRepository.get(), addressProvider.get(), checkoutStateUseCase.get(), orderUseCase.get(), paymentMethodUseCase.get(), deliverySlotUseCase.get(), localeProvider.get(), basketTotalsUseCase.get(), productUseCase.get(), configUseCase.get(), connectivityProvider.get());
  }

  /**
   * Static counterpart of the constructor with no checks of its own. It returns a fresh factory on
   * each call, unlike the shared instance the key set providers return.
   */
  public static CheckoutStep1ViewModelBFactory create(Provider<AccountRepository> cartRepository,
      Provider<CriteoTrackingOneAdInteractor> criteoUseCase,
      Provider<OneAdItemsUseCase> checkoutUseCase, Provider<GetSlotExpressUseCase> slotUseCase,
      Provider<BasketDeleteInteractor> basketUseCase,
      Provider<ClearServiceSelectionUseCase> deliveryUseCase,
      Provider<RecommendedProductUseCase> recommendedProductProvider,
      Provider<GetServiceSelectionUseCase> userRepository,
      Provider<ServiceFlowFunction> profileUseCase,
      Provider<ServiceAvailabilityFunction> addressUseCase,
      Provider<AddressTunnelDataProvider> featureFlags, Provider<EventTracker> analyticsTracker,
      Provider<CheckoutCheckDeliveryEligibilityUseCase> deliveryEligibilityProvider,
      Provider<ShowPreparationFeesUseCase> preparationFeesProvider,
      Provider<OfferSlotUseCase> paymentUseCase, Provider<AddOfferToBasket> basketRefreshUseCase,
      Provider<BooleanBasketInteractor> promoUseCase,
      Provider<ObserveBasketItemCountUseCase> loyaltyUseCase,
      Provider<ObserveCurrentBasketUseCase> cardUseCase,
      Provider<BookingStatus> cartUpdateUseCase, Provider<BasketListsProvider> sessionStore,
      Provider<CheckoutStep1Analytics> analytics,
      Provider<RemoteConfigEnabledUseCase> storeRepository,
      Provider<ProductInteractorSFlow> addressProvider,
      Provider<ObserveSubstitutionListUseCase> checkoutStateUseCase,
      Provider<ClearUnavailableProductListUseCase> orderUseCase,
      Provider<GetSubstitutionStateUseCase> paymentMethodUseCase,
      Provider<LoadingCallback> deliverySlotUseCase, Provider<PhoneSupplier> localeProvider,
      Provider<ApplyPromotionCode> basketTotalsUseCase,
      Provider<StringBasketInteractor> productUseCase,
      Provider<ExtendedEventTracker> configUseCase,
      Provider<ScreenEventTracker> connectivityProvider) {
    return new CheckoutStep1ViewModelBFactory(cartRepository, criteoUseCase, checkoutUseCase, slotUseCase, basketUseCase, deliveryUseCase, recommendedProductProvider, userRepository, profileUseCase, addressUseCase, featureFlags, analyticsTracker, deliveryEligibilityProvider, preparationFeesProvider, paymentUseCase, basketRefreshUseCase, promoUseCase, loyaltyUseCase, cardUseCase, cartUpdateUseCase, sessionStore, analytics, storeRepository, addressProvider, checkoutStateUseCase, orderUseCase, paymentMethodUseCase, deliverySlotUseCase, localeProvider, basketTotalsUseCase, productUseCase, configUseCase, connectivityProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a view model can be built without providers,
   * for example in tests. Values pass through unchecked, null included, in the view model
   * constructor's parameter order.
   */
  public static CheckoutStep1ViewModelB newInstance(AccountRepository cartRepository,
      CriteoTrackingOneAdInteractor criteoUseCase, OneAdItemsUseCase checkoutUseCase,
      GetSlotExpressUseCase slotUseCase, BasketDeleteInteractor basketUseCase,
      ClearServiceSelectionUseCase deliveryUseCase,
      RecommendedProductUseCase recommendedProductProvider,
      GetServiceSelectionUseCase userRepository, ServiceFlowFunction profileUseCase,
      ServiceAvailabilityFunction addressUseCase, AddressTunnelDataProvider featureFlags,
      EventTracker analyticsTracker,
      CheckoutCheckDeliveryEligibilityUseCase deliveryEligibilityProvider,
      ShowPreparationFeesUseCase preparationFeesProvider, OfferSlotUseCase paymentUseCase,
      AddOfferToBasket basketRefreshUseCase, BooleanBasketInteractor promoUseCase,
      ObserveBasketItemCountUseCase loyaltyUseCase, ObserveCurrentBasketUseCase cardUseCase,
      BookingStatus cartUpdateUseCase, BasketListsProvider sessionStore,
      CheckoutStep1Analytics analytics, RemoteConfigEnabledUseCase storeRepository,
      ProductInteractorSFlow addressProvider, ObserveSubstitutionListUseCase checkoutStateUseCase,
      ClearUnavailableProductListUseCase orderUseCase, GetSubstitutionStateUseCase paymentMethodUseCase,
      LoadingCallback deliverySlotUseCase, PhoneSupplier localeProvider,
      ApplyPromotionCode basketTotalsUseCase, StringBasketInteractor productUseCase,
      ExtendedEventTracker configUseCase, ScreenEventTracker connectivityProvider) {
    return new CheckoutStep1ViewModelB(cartRepository, criteoUseCase, checkoutUseCase, slotUseCase, basketUseCase, deliveryUseCase, recommendedProductProvider, userRepository, profileUseCase, addressUseCase, featureFlags, analyticsTracker, deliveryEligibilityProvider, preparationFeesProvider, paymentUseCase, basketRefreshUseCase, promoUseCase, loyaltyUseCase, cardUseCase, cartUpdateUseCase, sessionStore, analytics, storeRepository, addressProvider, checkoutStateUseCase, orderUseCase, paymentMethodUseCase, deliverySlotUseCase, localeProvider, basketTotalsUseCase, productUseCase, configUseCase, connectivityProvider);
  }
}
