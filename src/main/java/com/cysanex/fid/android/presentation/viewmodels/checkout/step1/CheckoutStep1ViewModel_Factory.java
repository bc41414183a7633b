/*
 * Builds CheckoutStep1ViewModel from twenty-eight dependencies covering account data, basket and
 * offer interactors, slot and service selection, substitutions, recommendations, ad items and
 * analytics. The factory holds one javax.inject Provider per dependency and resolves none of them
 * until get(). get() queries every Provider and passes the values, in a fixed order, to
 * newInstance, the only place that invokes the view model's constructor. Every get() therefore
 * constructs a new view model, while the reuse of each dependency is decided by whatever binds its
 * Provider. The constructor, create and newInstance share one parameter order, and that order is
 * the contract between them.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1;

import app.account4.AccountRepository;
import addresstunnel.AddressTunnelDataProvider;
import app.analytics.events.EventTracker;
import app.basket2.ClearUnavailableProductListUseCase;
import basket.GetSubstitutionStateUseCase;
import app.basket2.LoadingCallback;
import app.basket2.ObserveSubstitutionListUseCase;
import app.basket2.OfferSlotUseCase;
import app.basket2.OneAdItemsUseCase;
import app.basket2.ProductInteractorSFlow;
import app.remoteconfig.RemoteConfigEnabledUseCase;
import presentation.checkout.basketlists.BasketListsProvider;

import domain.usecases.ClearServiceSelectionUseCase;
import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.ServiceAvailabilityFunction;

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket;
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode;
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BooleanBasketInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemCountUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase;
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor;
import com.cysanex.fid.android.domain.interactors.checkout.CheckoutCheckDeliveryEligibilityUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor;
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded here, unlike CheckoutStep1Analytics_Factory, whose Context
 * carries the ApplicationContext qualifier. Every dependency of this factory is looked up by its
 * plain type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStep1ViewModel_Factory implements Factory<CheckoutStep1ViewModel> {
  /**
   * Providers are stored rather than values, so building the factory triggers no dependency work.
   * AccountRepository, BasketDeleteInteractor, ShowPreparationFeesUseCase and
   * GetServiceSelectionUseCase also appear in CheckoutStep2ViewModelB_Factory, so a change to
   * their bindings reaches both checkout steps.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<CriteoTrackingOneAdInteractor> criteoTrackingOneAdInteractorProvider;

  public final Provider<OneAdItemsUseCase> oneAdItemsUseCaseProvider;

  public final Provider<GetSlotExpressUseCase> getSlotExpressUseCaseProvider;

  public final Provider<BasketDeleteInteractor> basketDeleteInteractorProvider;

  /**
   * Clearing and reading the service selection are separate dependencies here, while the step-two
   * view model factory takes only the reading one.
   */
  public final Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider;

  public final Provider<RecommendedProductUseCase> recommendedProductUseCaseProvider;

  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  public final Provider<ServiceAvailabilityFunction> serviceAvailabilityFunctionProvider;

  /**
   * Despite the name, this field holds a Provider of AddressTunnelDataProvider, not the data
   * provider itself. Calling get() on it yields the AddressTunnelDataProvider instance.
   */
  public final Provider<AddressTunnelDataProvider> addressTunnelDataProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<CheckoutCheckDeliveryEligibilityUseCase> checkoutCheckDeliveryEligibilityUseCaseProvider;

  public final Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider;

  public final Provider<OfferSlotUseCase> offerSlotUseCaseProvider;

  public final Provider<AddOfferToBasket> addOfferToBasketProvider;

  public final Provider<BooleanBasketInteractor> booleanBasketInteractorProvider;

  public final Provider<ObserveBasketItemCountUseCase> observeBasketItemCountUseCaseProvider;

  public final Provider<BookingStatus> bookingStatusProvider;

  /**
   * The doubled suffix follows the field pattern: this is a Provider whose value is a
   * BasketListsProvider, so basketListsProviderProvider.get() returns the lists provider.
   */
  public final Provider<BasketListsProvider> basketListsProviderProvider;

  /**
   * CheckoutStep1Analytics_Factory constructs a new analytics object on each of its get() calls.
   * Whether this view model shares an analytics instance with anything else therefore depends on
   * how this Provider is bound.
   */
  public final Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider;

  /**
   * The only RemoteConfigEnabledUseCase here, whereas the step-two factory takes two of that type.
   * No two parameters of this factory share a declared type, so swapping two arguments usually
   * fails to compile, unless one type is assignable to the other.
   */
  public final Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider;

  public final Provider<ProductInteractorSFlow> productInteractorSFlowProvider;

  public final Provider<ObserveSubstitutionListUseCase> observeSubstitutionListUseCaseProvider;

  public final Provider<ClearUnavailableProductListUseCase> clearUnavailableProductListUseCaseProvider;

  public final Provider<GetSubstitutionStateUseCase> getSubstitutionStateUseCaseProvider;

  public final Provider<LoadingCallback> loadingCallbackProvider;

  public final Provider<ApplyPromotionCode> applyPromotionCodeProvider;

  public final Provider<StringBasketInteractor> stringBasketInteractorProvider;

  /**
   * Assigns the twenty-eight Providers with no null checks. A null Provider is kept and only
   * fails, with a NullPointerException, when get() first calls it, which can be long after
   * construction.
   */
  public CheckoutStep1ViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<CriteoTrackingOneAdInteractor> criteoTrackingOneAdInteractorProvider,
      Provider<OneAdItemsUseCase> oneAdItemsUseCaseProvider,
      Provider<GetSlotExpressUseCase> getSlotExpressUseCaseProvider,
      Provider<BasketDeleteInteractor> basketDeleteInteractorProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<RecommendedProductUseCase> recommendedProductUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ServiceAvailabilityFunction> serviceAvailabilityFunctionProvider,
      Provider<AddressTunnelDataProvider> addressTunnelDataProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CheckoutCheckDeliveryEligibilityUseCase> checkoutCheckDeliveryEligibilityUseCaseProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<OfferSlotUseCase> offerSlotUseCaseProvider,
      Provider<AddOfferToBasket> addOfferToBasketProvider,
      Provider<BooleanBasketInteractor> booleanBasketInteractorProvider,
      Provider<ObserveBasketItemCountUseCase> observeBasketItemCountUseCaseProvider,
      Provider<BookingStatus> bookingStatusProvider,
      Provider<BasketListsProvider> basketListsProviderProvider,
      Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider,
      Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider,
      Provider<ProductInteractorSFlow> productInteractorSFlowProvider,
      Provider<ObserveSubstitutionListUseCase> observeSubstitutionListUseCaseProvider,
      Provider<ClearUnavailableProductListUseCase> clearUnavailableProductListUseCaseProvider,
      Provider<GetSubstitutionStateUseCase> getSubstitutionStateUseCaseProvider,
      Provider<LoadingCallback> loadingCallbackProvider,
      Provider<ApplyPromotionCode> applyPromotionCodeProvider,
      Provider<StringBasketInteractor> stringBasketInteractorProvider) {
    // Each field is final, so each must be assigned exactly once in this constructor or the class
    // will not compile.
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.criteoTrackingOneAdInteractorProvider = criteoTrackingOneAdInteractorProvider;
    this.oneAdItemsUseCaseProvider = oneAdItemsUseCaseProvider;
    this.getSlotExpressUseCaseProvider = getSlotExpressUseCaseProvider;
    this.basketDeleteInteractorProvider = basketDeleteInteractorProvider;
    this.clearServiceSelectionUseCaseProvider = clearServiceSelectionUseCaseProvider;
    this.recommendedProductUseCaseProvider = recommendedProductUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.serviceAvailabilityFunctionProvider = serviceAvailabilityFunctionProvider;
    this.addressTunnelDataProvider = addressTunnelDataProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.checkoutCheckDeliveryEligibilityUseCaseProvider = checkoutCheckDeliveryEligibilityUseCaseProvider;
    this.showPreparationFeesUseCaseProvider = showPreparationFeesUseCaseProvider;
    this.offerSlotUseCaseProvider = offerSlotUseCaseProvider;
    this.addOfferToBasketProvider = addOfferToBasketProvider;
    this.booleanBasketInteractorProvider = booleanBasketInteractorProvider;
    this.observeBasketItemCountUseCaseProvider = observeBasketItemCountUseCaseProvider;
    this.bookingStatusProvider = bookingStatusProvider;
    this.basketListsProviderProvider = basketListsProviderProvider;
    this.checkoutStep1AnalyticsProvider = checkoutStep1AnalyticsProvider;
    this.remoteConfigEnabledUseCaseProvider = remoteConfigEnabledUseCaseProvider;
    this.productInteractorSFlowProvider = productInteractorSFlowProvider;
    this.observeSubstitutionListUseCaseProvider = observeSubstitutionListUseCaseProvider;
    this.clearUnavailableProductListUseCaseProvider = clearUnavailableProductListUseCaseProvider;
    this.getSubstitutionStateUseCaseProvider = getSubstitutionStateUseCaseProvider;
    this.loadingCallbackProvider = loadingCallbackProvider;
    this.applyPromotionCodeProvider = applyPromotionCodeProvider;
    this.stringBasketInteractorProvider = stringBasketInteractorProvider;
  }

  /**
   * Called once per view model request. Nothing is cached, so reusing the same factory still
   * yields a fresh CheckoutStep1ViewModel on each call.
   */
  @Override
  public CheckoutStep1ViewModel get() {
    // Java evaluates arguments left to right, so the Providers are queried in field order, from
    // accountRepositoryProvider to stringBasketInteractorProvider. If any Provider throws, the
    // remaining ones are never asked and no view model is built; values already resolved are
    // dropped.
    return newInstance(accountRepositoryProvider.get(), criteoTrackingOneAdInteractorProvider.get(), oneAdItemsUseCaseProvider.get(), getSlotExpressUseCaseProvider.get(), basketDeleteInteractorProvider.get(), clearServiceSelectionUseCaseProvider.get(), recommendedProductUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), serviceAvailabilityFunctionProvider.get(), addressTunnelDataProvider.get(), eventTrackerProvider.get(), checkoutCheckDeliveryEligibilityUseCaseProvider.get(), showPreparationFeesUseCaseProvider.get(), offerSlotUseCaseProvider.get(), addOfferToBasketProvider.get(), booleanBasketInteractorProvider.get(), observeBasketItemCountUseCaseProvider.get(), bookingStatusProvider.get(), basketListsProviderProvider.get(), checkoutStep1AnalyticsProvider.get(), remoteConfigEnabledUseCaseProvider.get(), productInteractorSFlowProvider.get(), observeSubstitutionListUseCaseProvider.get(), clearUnavailableProductListUseCaseProvider.get(), getSubstitutionStateUseCaseProvider.get(), loadingCallbackProvider.get(), applyPromotionCodeProvider.get(), stringBasketInteractorProvider.get());
  }

  /**
   * Static alias of the constructor with identical parameters. Unlike the key-set providers'
   * create(), which return a shared instance, this builds a new factory on every call.
   */
  public static CheckoutStep1ViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CriteoTrackingOneAdInteractor> criteoTrackingOneAdInteractorProvider,
      Provider<OneAdItemsUseCase> oneAdItemsUseCaseProvider,
      Provider<GetSlotExpressUseCase> getSlotExpressUseCaseProvider,
      Provider<BasketDeleteInteractor> basketDeleteInteractorProvider,
      Provider<ClearServiceSelectionUseCase> clearServiceSelectionUseCaseProvider,
      Provider<RecommendedProductUseCase> recommendedProductUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ServiceAvailabilityFunction> serviceAvailabilityFunctionProvider,
      Provider<AddressTunnelDataProvider> addressTunnelDataProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CheckoutCheckDeliveryEligibilityUseCase> checkoutCheckDeliveryEligibilityUseCaseProvider,
      Provider<ShowPreparationFeesUseCase> showPreparationFeesUseCaseProvider,
      Provider<OfferSlotUseCase> offerSlotUseCaseProvider,
      Provider<AddOfferToBasket> addOfferToBasketProvider,
      Provider<BooleanBasketInteractor> booleanBasketInteractorProvider,
      Provider<ObserveBasketItemCountUseCase> observeBasketItemCountUseCaseProvider,
      Provider<BookingStatus> bookingStatusProvider,
      Provider<BasketListsProvider> basketListsProviderProvider,
      Provider<CheckoutStep1Analytics> checkoutStep1AnalyticsProvider,
      Provider<RemoteConfigEnabledUseCase> remoteConfigEnabledUseCaseProvider,
      Provider<ProductInteractorSFlow> productInteractorSFlowProvider,
      Provider<ObserveSubstitutionListUseCase> observeSubstitutionListUseCaseProvider,
      Provider<ClearUnavailableProductListUseCase> clearUnavailableProductListUseCaseProvider,
      Provider<GetSubstitutionStateUseCase> getSubstitutionStateUseCaseProvider,
      Provider<LoadingCallback> loadingCallbackProvider,
      Provider<ApplyPromotionCode> applyPromotionCodeProvider,
      Provider<StringBasketInteractor> stringBasketInteractorProvider) {
    return new CheckoutStep1ViewModel_Factory(accountRepositoryProvider, criteoTrackingOneAdInteractorProvider, oneAdItemsUseCaseProvider, getSlotExpressUseCaseProvider, basketDeleteInteractorProvider, clearServiceSelectionUseCaseProvider, recommendedProductUseCaseProvider, getServiceSelectionUseCaseProvider, serviceAvailabilityFunctionProvider, addressTunnelDataProvider, eventTrackerProvider, checkoutCheckDeliveryEligibilityUseCaseProvider, showPreparationFeesUseCaseProvider, offerSlotUseCaseProvider, addOfferToBasketProvider, booleanBasketInteractorProvider, observeBasketItemCountUseCaseProvider, bookingStatusProvider, basketListsProviderProvider, checkoutStep1AnalyticsProvider, remoteConfigEnabledUseCaseProvider, productInteractorSFlowProvider, observeSubstitutionListUseCaseProvider, clearUnavailableProductListUseCaseProvider, getSubstitutionStateUseCaseProvider, loadingCallbackProvider, applyPromotionCodeProvider, stringBasketInteractorProvider);
  }

  /**
   * Accepts resolved values instead of Providers, so a caller holding all twenty-eight objects can
   * build the view model directly. get() funnels through here, which makes this the single call to
   * the view model's constructor and the one place its argument order must match.
   */
  public static CheckoutStep1ViewModel newInstance(AccountRepository accountRepository,
      CriteoTrackingOneAdInteractor criteoTrackingOneAdInteractor, OneAdItemsUseCase oneAdItemsUseCase,
      GetSlotExpressUseCase getSlotExpressUseCase, BasketDeleteInteractor basketDeleteInteractor,
      ClearServiceSelectionUseCase clearServiceSelectionUseCase,
      RecommendedProductUseCase recommendedProductUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      ServiceAvailabilityFunction serviceAvailabilityFunction,
      AddressTunnelDataProvider addressTunnelDataProvider, EventTracker eventTracker,
      CheckoutCheckDeliveryEligibilityUseCase checkoutCheckDeliveryEligibilityUseCase,
      ShowPreparationFeesUseCase showPreparationFeesUseCase, OfferSlotUseCase offerSlotUseCase,
      AddOfferToBasket addOfferToBasket, BooleanBasketInteractor booleanBasketInteractor,
      ObserveBasketItemCountUseCase observeBasketItemCountUseCase, BookingStatus bookingStatus,
      BasketListsProvider basketListsProvider, CheckoutStep1Analytics checkoutStep1Analytics,
      RemoteConfigEnabledUseCase remoteConfigEnabledUseCase, ProductInteractorSFlow productInteractorSFlow,
      ObserveSubstitutionListUseCase observeSubstitutionListUseCase,
      ClearUnavailableProductListUseCase clearUnavailableProductListUseCase,
      GetSubstitutionStateUseCase getSubstitutionStateUseCase, LoadingCallback loadingCallback,
      ApplyPromotionCode applyPromotionCode, StringBasketInteractor stringBasketInteractor) {
    // Arguments are forwarded in exactly the order received, so the view model's constructor must
    // declare its parameters in this same sequence.
    return new CheckoutStep1ViewModel(accountRepository, criteoTrackingOneAdInteractor, oneAdItemsUseCase, getSlotExpressUseCase, basketDeleteInteractor, clearServiceSelectionUseCase, recommendedProductUseCase, getServiceSelectionUseCase, serviceAvailabilityFunction, addressTunnelDataProvider, eventTracker, checkoutCheckDeliveryEligibilityUseCase, showPreparationFeesUseCase, offerSlotUseCase, addOfferToBasket, booleanBasketInteractor, observeBasketItemCountUseCase, bookingStatus, basketListsProvider, checkoutStep1Analytics, remoteConfigEnabledUseCase, productInteractorSFlow, observeSubstitutionListUseCase, clearUnavailableProductListUseCase, getSubstitutionStateUseCase, loadingCallback, applyPromotionCode, stringBasketInteractor);
  }
}
