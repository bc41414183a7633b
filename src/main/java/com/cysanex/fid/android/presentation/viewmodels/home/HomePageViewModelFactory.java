/*
 * Builds HomePageViewModel objects for Dagger from 48 providers, one per constructor argument.
 * get() asks each provider for a value once, in field order, and passes all 48 results to
 * newInstance, which calls the HomePageViewModel constructor. create forwards the same 48
 * providers to the constructor. newInstance builds the view model straight from objects the caller
 * already holds, with no providers involved. The only state shared between calls is the set of
 * providers, so every get() returns a distinct view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import app.account4.AccountRepository;
import app.account4.AuthSession;
import airship.AirshipRepository;
import app.analytics.events.EventTracker;
import app.basket2.FetchFrequentPurchasesFlow;
import app.basket2.OneAdItemsUseCase;
import com.cysanex.fid.android.cms.domain.interactors.GetCmsBottomCarouselUseCase;
import com.cysanex.fid.android.cms.domain.interactors.GetCmsTopCarouselUseCase;
import com.cysanex.fid.android.consent.domain.interactors.SaveConsentCurrentDateUseCase;
import com.cysanex.fid.android.consent.domain.interactors.ShouldDisplayUserConsentsBackdropUseCase;
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.arsenal.GetArsenalTopBannersUseCase;
import com.cysanex.fid.android.domain.interactors.basket.BasketCountInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketItemsInteractor;
import com.cysanex.fid.android.domain.interactors.basket.BasketSyncInteractor;
import com.cysanex.fid.android.domain.interactors.codepromo.GetCodePromoUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.CriteoInteractor;
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartGameBannerUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase;
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase;
import com.cysanex.fid.android.domain.interactors.promo.GetPromoHubConsolidatedUseCase;
import com.cysanex.fid.android.domain.interactors.user.UserAccountInteractor;
import com.cysanex.fid.android.domain.interactors.user.UserInteractor;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateLoyaltyBalanceUseCase;
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper;
import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartViewModel;
import com.cysanex.fid.android.scan.core.datastore.ScanPreferencesStorage;
import com.cysanex.fid.android.utils.tagging.inbox.AudienceTrackingSettings;
import consent.ConsentDateRepository;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import departments.DepartmentsRepository;
import eventbus.AppEventBus;
import app.geo.GeocodingService;
import app.geo.PartnerTokenUseCase;
import home.CustomerStatusProvider;
import home.HomeRepository;
import remotelog.RemoteLogUseCase;
import domain.usecases.CheckServiceValidityUseCase;
import usecases.ConsentStorageUseCase;
import domain.usecases.GetServiceSelectionUseCase;
import domain.usecases.GetStoreRefUseCase;
import domain.usecases.ServiceFlowFunction;
import domain.usecases.StoreFlowFunction;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means none of the 48 dependencies carries a qualifier, unlike
 * HomeViewModelFactory, which records IoDispatcher. The empty scope metadata fits get() creating a
 * new view model on every call instead of caching one.
 */
@dagger.internal.DaggerGenerated
@QualifierMetadata
@dagger.internal.ScopeMetadata
public final class HomePageViewModelFactory implements Factory<HomePageViewModel> {
  /**
   * This is the first of 48 providers, so its value becomes the first HomePageViewModel argument.
   * Every field is public and final, is set once by the constructor and is never reassigned.
   */
  public final Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider;

  /**
   * Second argument, resolved right after the first because Java evaluates call arguments left to
   * right.
   */
  public final Provider<OfferListModelDataMapper> offerListModelDataMapperProvider;

  /**
   * Third argument. This provider and the next one supply separate use cases: one for online order
   * lists and one for a single online order's details.
   */
  public final Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider;

  public final Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider;

  /**
   * Fifth argument. Despite the doubled suffix in the field name, get() returns a
   * CustomerStatusProvider, the type named in the generic parameter.
   */
  public final Provider<CustomerStatusProvider> customerStatusProviderProvider;

  /**
   * Sixth argument, resolved before any of the four basket-related providers.
   */
  public final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Seventh argument. It is one of four distinct basket types this view model receives, along with
   * BasketInteractor (27th), BasketCountInteractor (28th) and BasketSyncInteractor (38th).
   */
  public final Provider<BasketItemsInteractor> basketItemsInteractorProvider;

  /**
   * Eighth argument. HomeViewModelFactory also requests AudienceTrackingSettings. Whether both
   * view models get the same object depends on how that type is bound, not on either factory.
   */
  public final Provider<AudienceTrackingSettings> audienceTrackingSettingsProvider;

  /**
   * Ninth argument, a different type from the UserInteractor supplied 39th.
   */
  public final Provider<UserAccountInteractor> userAccountInteractorProvider;

  /**
   * 10th argument, paired with the update use case resolved right after it as the 11th.
   */
  public final Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider;

  public final Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider;

  /**
   * 12th argument. Like every dependency here, the session is fetched when get() runs, not when
   * the factory is constructed.
   */
  public final Provider<AuthSession> authSessionProvider;

  /**
   * 13th argument, imported from the same account package as the auth session supplied 12th.
   */
  public final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * 14th argument, a separate type from the StoreFlowFunction supplied 18th.
   */
  public final Provider<GetStoreRefUseCase> getStoreRefUseCaseProvider;

  /**
   * 15th argument. It is one of four consent-related dependencies, with the others at positions
   * 31, 32 and 33.
   */
  public final Provider<ConsentStorageUseCase> consentStorageUseCaseProvider;

  /**
   * 16th argument, distinct from the service selection use case (30th) and ServiceFlowFunction
   * (45th).
   */
  public final Provider<CheckServiceValidityUseCase> checkServiceValidityUseCaseProvider;

  /**
   * 17th argument. HomeViewModelFactory requests LoyaltyPreferencesStorage as well, as its third
   * argument.
   */
  public final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  public final Provider<StoreFlowFunction> storeFlowFunctionProvider;

  /**
   * 19th argument. It is one of three preference storages here, with loyalty (17th) and scan
   * (20th), and HomeViewModelFactory requests this type too.
   */
  public final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  public final Provider<ScanPreferencesStorage> scanPreferencesStorageProvider;

  /**
   * 21st argument. HomePageAnalytics has no import, so it is declared in this package, and it is a
   * separate dependency from the HomeAnalytics at position 25.
   */
  public final Provider<HomePageAnalytics> homePageAnalyticsProvider;

  /**
   * 22nd argument, a banner use case distinct from the lucky cart game banner use case that
   * follows it.
   */
  public final Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider;

  public final Provider<GetLuckyCartGameBannerUseCase> getLuckyCartGameBannerUseCaseProvider;

  /**
   * 24th argument. A whole LuckyCartViewModel is injected into this view model, so its lifetime
   * comes from its own binding and is not tied to this factory.
   */
  public final Provider<LuckyCartViewModel> luckyCartViewModelProvider;

  /**
   * 25th argument. Like HomePageAnalytics, this type needs no import, so it is declared in this
   * package.
   */
  public final Provider<HomeAnalytics> homeAnalyticsProvider;

  public final Provider<OneAdItemsUseCase> oneAdItemsUseCaseProvider;

  /**
   * 27th argument. BasketInteractor is also the fifth argument of HomeViewModel.
   */
  public final Provider<BasketInteractor> basketInteractorProvider;

  public final Provider<BasketCountInteractor> basketCountInteractorProvider;

  /**
   * 29th argument. HomeViewModelFactory requests DepartmentsRepository too, as its seventh
   * argument.
   */
  public final Provider<DepartmentsRepository> departmentsRepositoryProvider;

  public final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  /**
   * 31st argument. It starts the run of three consent dependencies, positions 31 to 33, which are
   * resolved one after another.
   */
  public final Provider<ShouldDisplayUserConsentsBackdropUseCase> shouldDisplayUserConsentsBackdropUseCaseProvider;

  public final Provider<ConsentDateRepository> consentDateRepositoryProvider;

  public final Provider<SaveConsentCurrentDateUseCase> saveConsentCurrentDateUseCaseProvider;

  public final Provider<CriteoInteractor> criteoInteractorProvider;

  /**
   * 35th argument, imported from the same geo package as the GeocodingService supplied 40th.
   */
  public final Provider<PartnerTokenUseCase> partnerTokenUseCaseProvider;

  public final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public final Provider<GetPromoHubConsolidatedUseCase> getPromoHubConsolidatedUseCaseProvider;

  /**
   * 38th argument, the last of the four basket types.
   */
  public final Provider<BasketSyncInteractor> basketSyncInteractorProvider;

  /**
   * 39th argument. HomeViewModelFactory requests UserInteractor as its second argument.
   */
  public final Provider<UserInteractor> userInteractorProvider;

  public final Provider<GeocodingService> geocodingServiceProvider;

  public final Provider<AppEventBus> appEventBusProvider;

  /**
   * 42nd argument. AirshipRepository is also the 16th HomeViewModel argument.
   */
  public final Provider<AirshipRepository> airshipRepositoryProvider;

  public final Provider<FetchFrequentPurchasesFlow> fetchFrequentPurchasesFlowProvider;

  /**
   * 44th argument. EventTracker is likewise the fourth HomeViewModel argument.
   */
  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<ServiceFlowFunction> serviceFlowFunctionProvider;

  public final Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider;

  /**
   * 47th argument. The top and bottom CMS carousel use cases are separate types with separate
   * providers.
   */
  public final Provider<GetCmsTopCarouselUseCase> getCmsTopCarouselUseCaseProvider;

  /**
   * 48th and last argument. Its provider is the final one called in get(), so if any earlier
   * provider throws, this one is never reached.
   */
  public final Provider<GetCmsBottomCarouselUseCase> getCmsBottomCarouselUseCaseProvider;

  /**
   * The constructor only stores the 48 providers and calls none of them, so building the factory
   * resolves nothing and cannot fail because a dependency is unavailable. Arguments are not
   * null-checked: a null provider is kept and surfaces as a NullPointerException on the first
   * get(). The parameter order must match create() and the fields.
   */
  public HomePageViewModelFactory(Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider, Provider<OfferListModelDataMapper> offerListModelDataMapperProvider, Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider, Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider, Provider<CustomerStatusProvider> customerStatusProviderProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<BasketItemsInteractor> basketItemsInteractorProvider, Provider<AudienceTrackingSettings> audienceTrackingSettingsProvider, Provider<UserAccountInteractor> userAccountInteractorProvider, Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider, Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider, Provider<AuthSession> authSessionProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<GetStoreRefUseCase> getStoreRefUseCaseProvider, Provider<ConsentStorageUseCase> consentStorageUseCaseProvider, Provider<CheckServiceValidityUseCase> checkServiceValidityUseCaseProvider, Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider, Provider<StoreFlowFunction> storeFlowFunctionProvider, Provider<AppPreferencesStorage> appPreferencesStorageProvider, Provider<ScanPreferencesStorage> scanPreferencesStorageProvider, Provider<HomePageAnalytics> homePageAnalyticsProvider, Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider, Provider<GetLuckyCartGameBannerUseCase> getLuckyCartGameBannerUseCaseProvider, Provider<LuckyCartViewModel> luckyCartViewModelProvider, Provider<HomeAnalytics> homeAnalyticsProvider, Provider<OneAdItemsUseCase> oneAdItemsUseCaseProvider, Provider<BasketInteractor> basketInteractorProvider, Provider<BasketCountInteractor> basketCountInteractorProvider, Provider<DepartmentsRepository> departmentsRepositoryProvider, Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, Provider<ShouldDisplayUserConsentsBackdropUseCase> shouldDisplayUserConsentsBackdropUseCaseProvider, Provider<ConsentDateRepository> consentDateRepositoryProvider, Provider<SaveConsentCurrentDateUseCase> saveConsentCurrentDateUseCaseProvider, Provider<CriteoInteractor> criteoInteractorProvider, Provider<PartnerTokenUseCase> partnerTokenUseCaseProvider, Provider<RemoteLogUseCase> remoteLogUseCaseProvider, Provider<GetPromoHubConsolidatedUseCase> getPromoHubConsolidatedUseCaseProvider, Provider<BasketSyncInteractor> basketSyncInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<GeocodingService> geocodingServiceProvider, Provider<AppEventBus> appEventBusProvider, Provider<AirshipRepository> airshipRepositoryProvider, Provider<FetchFrequentPurchasesFlow> fetchFrequentPurchasesFlowProvider, Provider<EventTracker> eventTrackerProvider, Provider<ServiceFlowFunction> serviceFlowFunctionProvider, Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider, Provider<GetCmsTopCarouselUseCase> getCmsTopCarouselUseCaseProvider, Provider<GetCmsBottomCarouselUseCase> getCmsBottomCarouselUseCaseProvider) {
    // Each of the 48 providers has a different type argument, and Provider types are invariant, so
    // assigning a parameter to the wrong field would not compile.
    this.getOfferProductListUseCaseProvider = getOfferProductListUseCaseProvider;
    this.offerListModelDataMapperProvider = offerListModelDataMapperProvider;
    this.getOrderOnlineListUseCaseProvider = getOrderOnlineListUseCaseProvider;
    this.getOrderOnlineDetailUseCaseProvider = getOrderOnlineDetailUseCaseProvider;
    this.customerStatusProviderProvider = customerStatusProviderProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.basketItemsInteractorProvider = basketItemsInteractorProvider;
    this.audienceTrackingSettingsProvider = audienceTrackingSettingsProvider;
    this.userAccountInteractorProvider = userAccountInteractorProvider;
    this.observeLoyaltyBalanceUseCaseProvider = observeLoyaltyBalanceUseCaseProvider;
    this.updateLoyaltyBalanceUseCaseProvider = updateLoyaltyBalanceUseCaseProvider;
    this.authSessionProvider = authSessionProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getStoreRefUseCaseProvider = getStoreRefUseCaseProvider;
    this.consentStorageUseCaseProvider = consentStorageUseCaseProvider;
    this.checkServiceValidityUseCaseProvider = checkServiceValidityUseCaseProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.storeFlowFunctionProvider = storeFlowFunctionProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.scanPreferencesStorageProvider = scanPreferencesStorageProvider;
    this.homePageAnalyticsProvider = homePageAnalyticsProvider;
    this.getArsenalTopBannersUseCaseProvider = getArsenalTopBannersUseCaseProvider;
    this.getLuckyCartGameBannerUseCaseProvider = getLuckyCartGameBannerUseCaseProvider;
    this.luckyCartViewModelProvider = luckyCartViewModelProvider;
    this.homeAnalyticsProvider = homeAnalyticsProvider;
    this.oneAdItemsUseCaseProvider = oneAdItemsUseCaseProvider;
    this.basketInteractorProvider = basketInteractorProvider;
    this.basketCountInteractorProvider = basketCountInteractorProvider;
    this.departmentsRepositoryProvider = departmentsRepositoryProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.shouldDisplayUserConsentsBackdropUseCaseProvider = shouldDisplayUserConsentsBackdropUseCaseProvider;
    this.consentDateRepositoryProvider = consentDateRepositoryProvider;
    this.saveConsentCurrentDateUseCaseProvider = saveConsentCurrentDateUseCaseProvider;
    this.criteoInteractorProvider = criteoInteractorProvider;
    this.partnerTokenUseCaseProvider = partnerTokenUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.getPromoHubConsolidatedUseCaseProvider = getPromoHubConsolidatedUseCaseProvider;
    this.basketSyncInteractorProvider = basketSyncInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.geocodingServiceProvider = geocodingServiceProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.airshipRepositoryProvider = airshipRepositoryProvider;
    this.fetchFrequentPurchasesFlowProvider = fetchFrequentPurchasesFlowProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.serviceFlowFunctionProvider = serviceFlowFunctionProvider;
    this.getCodePromoUseCaseProvider = getCodePromoUseCaseProvider;
    this.getCmsTopCarouselUseCaseProvider = getCmsTopCarouselUseCaseProvider;
    this.getCmsBottomCarouselUseCaseProvider = getCmsBottomCarouselUseCaseProvider;
  }
  
  /**
   * Forwards all 48 providers to the constructor in the same order. Unlike the key set factories,
   * which hand back one shared instance, this builds a new factory on every call.
   */
  public static HomePageViewModelFactory create(Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider, Provider<OfferListModelDataMapper> offerListModelDataMapperProvider, Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider, Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider, Provider<CustomerStatusProvider> customerStatusProviderProvider, Provider<HomeRepository> homeRepositoryProvider, Provider<BasketItemsInteractor> basketItemsInteractorProvider, Provider<AudienceTrackingSettings> audienceTrackingSettingsProvider, Provider<UserAccountInteractor> userAccountInteractorProvider, Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider, Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider, Provider<AuthSession> authSessionProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<GetStoreRefUseCase> getStoreRefUseCaseProvider, Provider<ConsentStorageUseCase> consentStorageUseCaseProvider, Provider<CheckServiceValidityUseCase> checkServiceValidityUseCaseProvider, Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider, Provider<StoreFlowFunction> storeFlowFunctionProvider, Provider<AppPreferencesStorage> appPreferencesStorageProvider, Provider<ScanPreferencesStorage> scanPreferencesStorageProvider, Provider<HomePageAnalytics> homePageAnalyticsProvider, Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider, Provider<GetLuckyCartGameBannerUseCase> getLuckyCartGameBannerUseCaseProvider, Provider<LuckyCartViewModel> luckyCartViewModelProvider, Provider<HomeAnalytics> homeAnalyticsProvider, Provider<OneAdItemsUseCase> oneAdItemsUseCaseProvider, Provider<BasketInteractor> basketInteractorProvider, Provider<BasketCountInteractor> basketCountInteractorProvider, Provider<DepartmentsRepository> departmentsRepositoryProvider, Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider, Provider<ShouldDisplayUserConsentsBackdropUseCase> shouldDisplayUserConsentsBackdropUseCaseProvider, Provider<ConsentDateRepository> consentDateRepositoryProvider, Provider<SaveConsentCurrentDateUseCase> saveConsentCurrentDateUseCaseProvider, Provider<CriteoInteractor> criteoInteractorProvider, Provider<PartnerTokenUseCase> partnerTokenUseCaseProvider, Provider<RemoteLogUseCase> remoteLogUseCaseProvider, Provider<GetPromoHubConsolidatedUseCase> getPromoHubConsolidatedUseCaseProvider, Provider<BasketSyncInteractor> basketSyncInteractorProvider, Provider<UserInteractor> userInteractorProvider, Provider<GeocodingService> geocodingServiceProvider, Provider<AppEventBus> appEventBusProvider, Provider<AirshipRepository> airshipRepositoryProvider, Provider<FetchFrequentPurchasesFlow> fetchFrequentPurchasesFlowProvider, Provider<EventTracker> eventTrackerProvider, Provider<ServiceFlowFunction> serviceFlowFunctionProvider, Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider, Provider<GetCmsTopCarouselUseCase> getCmsTopCarouselUseCaseProvider, Provider<GetCmsBottomCarouselUseCase> getCmsBottomCarouselUseCaseProvider) {
    return new HomePageViewModelFactory(getOfferProductListUseCaseProvider, offerListModelDataMapperProvider, getOrderOnlineListUseCaseProvider, getOrderOnlineDetailUseCaseProvider, customerStatusProviderProvider, homeRepositoryProvider, basketItemsInteractorProvider, audienceTrackingSettingsProvider, userAccountInteractorProvider, observeLoyaltyBalanceUseCaseProvider, updateLoyaltyBalanceUseCaseProvider, authSessionProvider, accountRepositoryProvider, getStoreRefUseCaseProvider, consentStorageUseCaseProvider, checkServiceValidityUseCaseProvider, loyaltyPreferencesStorageProvider, storeFlowFunctionProvider, appPreferencesStorageProvider, scanPreferencesStorageProvider, homePageAnalyticsProvider, getArsenalTopBannersUseCaseProvider, getLuckyCartGameBannerUseCaseProvider, luckyCartViewModelProvider, homeAnalyticsProvider, oneAdItemsUseCaseProvider, basketInteractorProvider, basketCountInteractorProvider, departmentsRepositoryProvider, getServiceSelectionUseCaseProvider, shouldDisplayUserConsentsBackdropUseCaseProvider, consentDateRepositoryProvider, saveConsentCurrentDateUseCaseProvider, criteoInteractorProvider, partnerTokenUseCaseProvider, remoteLogUseCaseProvider, getPromoHubConsolidatedUseCaseProvider, basketSyncInteractorProvider, userInteractorProvider, geocodingServiceProvider, appEventBusProvider, airshipRepositoryProvider, fetchFrequentPurchasesFlowProvider, eventTrackerProvider, serviceFlowFunctionProvider, getCodePromoUseCaseProvider, getCmsTopCarouselUseCaseProvider, getCmsBottomCarouselUseCaseProvider);
  }
  
  /**
   * Builds the view model from already-resolved objects, so a caller holding the dependencies,
   * such as get() below, needs no providers. Every call runs the HomePageViewModel constructor, so
   * two calls give two distinct view models even with identical arguments. The 48 parameters keep
   * the field order; for example, the LuckyCartViewModel is the 24th.
   */
  public static HomePageViewModel newInstance(GetOfferProductListUseCase getOfferProductListUseCase, OfferListModelDataMapper offerListModelDataMapper, GetOrderOnlineListUseCase getOrderOnlineListUseCase, GetOrderOnlineDetailUseCase getOrderOnlineDetailUseCase, CustomerStatusProvider customerStatusProvider, HomeRepository homeRepository, BasketItemsInteractor basketItemsInteractor, AudienceTrackingSettings audienceTrackingSettings, UserAccountInteractor userAccountInteractor, ObserveLoyaltyBalanceUseCase observeLoyaltyBalanceUseCase, UpdateLoyaltyBalanceUseCase updateLoyaltyBalanceUseCase, AuthSession authSession, AccountRepository accountRepository, GetStoreRefUseCase getStoreRefUseCase, ConsentStorageUseCase consentStorageUseCase, CheckServiceValidityUseCase checkServiceValidityUseCase, LoyaltyPreferencesStorage loyaltyPreferencesStorage, StoreFlowFunction storeFlowFunction, AppPreferencesStorage appPreferencesStorage, ScanPreferencesStorage scanPreferencesStorage, HomePageAnalytics homePageAnalytics, GetArsenalTopBannersUseCase getArsenalTopBannersUseCase, GetLuckyCartGameBannerUseCase getLuckyCartGameBannerUseCase, LuckyCartViewModel luckyCartViewModel, HomeAnalytics homeAnalytics, OneAdItemsUseCase oneAdItemsUseCase, BasketInteractor basketInteractor, BasketCountInteractor basketCountInteractor, DepartmentsRepository departmentsRepository, GetServiceSelectionUseCase getServiceSelectionUseCase, ShouldDisplayUserConsentsBackdropUseCase shouldDisplayUserConsentsBackdropUseCase, ConsentDateRepository consentDateRepository, SaveConsentCurrentDateUseCase saveConsentCurrentDateUseCase, CriteoInteractor criteoInteractor, PartnerTokenUseCase partnerTokenUseCase, RemoteLogUseCase remoteLogUseCase, GetPromoHubConsolidatedUseCase getPromoHubConsolidatedUseCase, BasketSyncInteractor basketSyncInteractor, UserInteractor userInteractor, GeocodingService geocodingService, AppEventBus appEventBus, AirshipRepository airshipRepository, FetchFrequentPurchasesFlow fetchFrequentPurchasesFlow, EventTracker eventTracker, ServiceFlowFunction serviceFlowFunction, GetCodePromoUseCase getCodePromoUseCase, GetCmsTopCarouselUseCase getCmsTopCarouselUseCase, GetCmsBottomCarouselUseCase getCmsBottomCarouselUseCase) {
    return new HomePageViewModel(getOfferProductListUseCase, offerListModelDataMapper, getOrderOnlineListUseCase, getOrderOnlineDetailUseCase, customerStatusProvider, homeRepository, basketItemsInteractor, audienceTrackingSettings, userAccountInteractor, observeLoyaltyBalanceUseCase, updateLoyaltyBalanceUseCase, authSession, accountRepository, getStoreRefUseCase, consentStorageUseCase, checkServiceValidityUseCase, loyaltyPreferencesStorage, storeFlowFunction, appPreferencesStorage, scanPreferencesStorage, homePageAnalytics, getArsenalTopBannersUseCase, getLuckyCartGameBannerUseCase, luckyCartViewModel, homeAnalytics, oneAdItemsUseCase, basketInteractor, basketCountInteractor, departmentsRepository, getServiceSelectionUseCase, shouldDisplayUserConsentsBackdropUseCase, consentDateRepository, saveConsentCurrentDateUseCase, criteoInteractor, partnerTokenUseCase, remoteLogUseCase, getPromoHubConsolidatedUseCase, basketSyncInteractor, userInteractor, geocodingService, appEventBus, airshipRepository, fetchFrequentPurchasesFlow, eventTracker, serviceFlowFunction, getCodePromoUseCase, getCmsTopCarouselUseCase, getCmsBottomCarouselUseCase);
  }
  
  /**
   * Calls each provider's get() exactly once, left to right in field order, then passes the
   * results to newInstance. If, say, the 30th provider throws, the first 29 have already been
   * called, the remaining 18 are not, and no HomePageViewModel is created. Whether a provider
   * returns a shared or a fresh object depends on its binding's scope, not on this method.
   */
  @Override
  public HomePageViewModel get() {
    // Two calls to get() produce two view models, even when both receive the same scoped
    // dependencies.
    return newInstance(this.getOfferProductListUseCaseProvider.get(), this.offerListModelDataMapperProvider.get(), this.getOrderOnlineListUseCaseProvider.get(), this.getOrderOnlineDetailUseCaseProvider.get(), this.customerStatusProviderProvider.get(), this.homeRepositoryProvider.get(), this.basketItemsInteractorProvider.get(), this.audienceTrackingSettingsProvider.get(), this.userAccountInteractorProvider.get(), this.observeLoyaltyBalanceUseCaseProvider.get(), this.updateLoyaltyBalanceUseCaseProvider.get(), this.authSessionProvider.get(), this.accountRepositoryProvider.get(), this.getStoreRefUseCaseProvider.get(), this.consentStorageUseCaseProvider.get(), this.checkServiceValidityUseCaseProvider.get(), this.loyaltyPreferencesStorageProvider.get(), this.storeFlowFunctionProvider.get(), this.appPreferencesStorageProvider.get(), this.scanPreferencesStorageProvider.get(), this.homePageAnalyticsProvider.get(), this.getArsenalTopBannersUseCaseProvider.get(), this.getLuckyCartGameBannerUseCaseProvider.get(), this.luckyCartViewModelProvider.get(), this.homeAnalyticsProvider.get(), this.oneAdItemsUseCaseProvider.get(), this.basketInteractorProvider.get(), this.basketCountInteractorProvider.get(), this.departmentsRepositoryProvider.get(), this.getServiceSelectionUseCaseProvider.get(), this.shouldDisplayUserConsentsBackdropUseCaseProvider.get(), this.consentDateRepositoryProvider.get(), this.saveConsentCurrentDateUseCaseProvider.get(), this.criteoInteractorProvider.get(), this.partnerTokenUseCaseProvider.get(), this.remoteLogUseCaseProvider.get(), this.getPromoHubConsolidatedUseCaseProvider.get(), this.basketSyncInteractorProvider.get(), this.userInteractorProvider.get(), this.geocodingServiceProvider.get(), this.appEventBusProvider.get(), this.airshipRepositoryProvider.get(), this.fetchFrequentPurchasesFlowProvider.get(), this.eventTrackerProvider.get(), this.serviceFlowFunctionProvider.get(), this.getCodePromoUseCaseProvider.get(), this.getCmsTopCarouselUseCaseProvider.get(), this.getCmsBottomCarouselUseCaseProvider.get());
  }
}
