/*
 * Builds HomePageViewModel instances for Dagger. It keeps one Provider for each of the view
 * model's seventy constructor dependencies and, on each request, takes a value from every provider
 * and passes them in one fixed order to the view model's constructor. Work happens in two steps.
 * The constructor, or the static create method, only stores the providers; get() later resolves
 * them all and hands the results to the static newInstance, the only place in this class that
 * calls the view model constructor. The same positional order is repeated in the fields, the
 * constructor, create, get and newInstance, so any change to the view model's constructor must be
 * mirrored in every one of those lists.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import com.cysanex.fid.android.account.domain.repositories.AccountRepository;
import com.cysanex.fid.android.cms.domain.interactors.GetCmsBottomCarouselUseCase;
import com.cysanex.fid.android.cms.domain.interactors.GetCmsTopCarouselUseCase;
import com.cysanex.fid.android.consent.domain.interactors.SaveConsentCurrentDateUseCase;
import com.cysanex.fid.android.consent.domain.interactors.ShouldDisplayUserConsentsBackdropUseCase;
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.events.app.AppEventBus;
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase;
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.airship.SetNotificationsAllowedUseCase;
import com.cysanex.fid.android.domain.interactors.basket.CheckIfSlotExpiredUseCase;
import com.cysanex.fid.android.domain.interactors.basket.GetBasketsUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase;
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase;
import com.cysanex.fid.android.domain.interactors.codepromo.GetCodePromoUseCase;
import com.cysanex.fid.android.domain.interactors.codepromo.SavePromoCodesInCacheUseCase;
import com.cysanex.fid.android.domain.interactors.consent.GetRefusedAndMissingConsentsUseCase;
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalTopBannersUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.games.icemobile.GetIceMobileBannersUseCase;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetHasBypassHomeAddPassCardBottomSheetUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.SetHasBypassHomeAddPassCardBottomSheetUseCase;
import com.cysanex.fid.android.domain.interactors.luckycart.GetLuckyCartGameBannerUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase;
import com.cysanex.fid.android.domain.interactors.product.FetchFrequentPurchasesProductsUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase;
import com.cysanex.fid.android.domain.interactors.product.list.GetOfferProductListUseCase;
import com.cysanex.fid.android.domain.interactors.promo.GetPromoHubConsolidatedUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.GetRemoteABCDSlotChannelSwitchConfigUseCase;
import com.cysanex.fid.android.domain.interactors.scan.UpdateScanTutorialVisibilityUseCase;
import com.cysanex.fid.android.domain.interactors.service.CheckAndUpdateServiceUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetBffFacilityDetailsByAnabelKeyUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetStoreRefUseCase;
import com.cysanex.fid.android.domain.interactors.service.IsPreviousSelectedServiceDifferentUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.service.physicalstore.UpdateFavoritePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.stickers.GetStickersContentUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.domain.interactors.user.ObserveAccountInfoUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetAlertBannerUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyDetailsChallengeFid;
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyDetailsStickers;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyPreferencesUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateLoyaltyBalanceUseCase;
import com.cysanex.fid.android.presentation.models.mapper.OfferListModelDataMapper;
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineDetailsModelDataMapper;
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper;
import com.cysanex.fid.android.presentation.viewmodels.luckycart.LuckyCartAnalyticsHandler;
import com.cysanex.fid.android.presentation.viewmodels.privacy.OneTrustManager;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsOnlineUseCase;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;
import com.cysanex.fid.android.utils.tagging.inbox.InboxNotificationAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier annotations carry no values, so no scope is recorded for this binding.
 * Nothing here caches a result: every call to get() builds and returns a new HomePageViewModel.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HomePageViewModel_Factory implements Factory<HomePageViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so building the factory creates
   * no dependency. A value exists only once get() calls the provider. Whether that value is fresh
   * or shared depends on how the provider was bound, not on this class.
   */
  private final Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider;

  private final Provider<OfferListModelDataMapper> offerListModelDataMapperProvider;

  private final Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider;

  private final Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider;

  private final Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider;

  private final Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider;

  private final Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider;

  private final Provider<GetBasketsUseCase> getBasketsUseCaseProvider;

  /**
   * The field is named for an airship inbox adapter but is typed InboxNotificationAdapter. Names
   * here have no run-time meaning: only the position in the argument lists ties this provider to
   * the matching view model parameter.
   */
  private final Provider<InboxNotificationAdapter> airshipInboxAdapterProvider;

  private final Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider;

  private final Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider;

  private final Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GetStoreRefUseCase> getStoreRefUseCaseProvider;

  private final Provider<IsPreviousSelectedServiceDifferentUseCase> isPreviousSelectedServiceDifferentUseCaseProvider;

  private final Provider<CheckAndUpdateServiceUseCase> checkAndUpdateServiceUseCaseProvider;

  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  private final Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider;

  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  private final Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider;

  private final Provider<GetIceMobileBannersUseCase> getIceMobileBannersUseCaseProvider;

  private final Provider<GetLuckyCartGameBannerUseCase> getLuckyCartGameBannerUseCaseProvider;

  private final Provider<LuckyCartAnalyticsHandler> luckyCartAnalyticsHandlerProvider;

  /**
   * HubPromoFrequentPurchasesAnalytics has no import, so Java resolves it in this same home
   * package. If that type moved to another package, an import would be needed before the field,
   * constructor, create and newInstance signatures compile.
   */
  private final Provider<HubPromoFrequentPurchasesAnalytics> hubPromoFrequentPurchasesAnalyticsProvider;

  /**
   * The name drops the Get and Flow parts of GetOneAdItemsConsolidatedFlowUseCase. This does no
   * harm, because the value reaches the view model by its place in the argument order, the
   * twenty-fifth.
   */
  private final Provider<GetOneAdItemsConsolidatedFlowUseCase> oneAdItemsConsolidatedProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<CheckIfSlotExpiredUseCase> checkIfSlotExpiredUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<ShouldDisplayUserConsentsBackdropUseCase> shouldDisplayUserConsentsBackdropUseCaseProvider;

  private final Provider<GetRefusedAndMissingConsentsUseCase> getRefusedAndMissingConsentsUseCaseProvider;

  private final Provider<SaveConsentCurrentDateUseCase> saveConsentCurrentDateUseCaseProvider;

  private final Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider;

  private final Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<GetPromoHubConsolidatedUseCase> getPromoHubConsolidatedUseCaseProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetAlertBannerUseCase> getAlertBannerUseCaseProvider;

  /**
   * Whether every view model built here shares one event bus depends entirely on how this provider
   * was bound. The factory asks it once per get() call and passes on whatever it returns.
   */
  private final Provider<AppEventBus> appEventBusProvider;

  private final Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider;

  /**
   * The name says fetchFrequentlyPurchased while the type is
   * FetchFrequentPurchasesProductsUseCase; as with the other mismatched names, only its
   * forty-second position in each list matters.
   */
  private final Provider<FetchFrequentPurchasesProductsUseCase> fetchFrequentlyPurchasedProductsUseCaseProvider;

  /**
   * Named as an audience tracking adapter but typed AirshipAudienceTracking, and passed as the
   * forty-third argument.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  private final Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider;

  private final Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider;

  private final Provider<GetCmsTopCarouselUseCase> getCmsTopCarouselUseCaseProvider;

  private final Provider<GetCmsBottomCarouselUseCase> getCmsBottomCarouselUseCaseProvider;

  private final Provider<ActivateLoyaltyDetailsChallengeFid> activateLoyaltyDetailsChallengeFidProvider;

  /**
   * Holds an ActivateLoyaltyDetailsStickers under the shorter name activateStickers; it sits
   * forty-ninth, directly after the challenge activation provider, and both must keep that
   * relative order in every list.
   */
  private final Provider<ActivateLoyaltyDetailsStickers> activateStickersProvider;

  private final Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider;

  private final Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider;

  private final Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider;

  private final Provider<GetLoyaltyPreferencesUseCase> getLoyaltyPreferencesUseCaseProvider;

  private final Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider;

  private final Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider;

  private final Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider;

  private final Provider<UpdateScanTutorialVisibilityUseCase> updateScanTutorialVisibilityUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider;

  private final Provider<GetHasBypassHomeAddPassCardBottomSheetUseCase> getHasBypassHomeAddPassCardBottomSheetUseCaseProvider;

  private final Provider<SetHasBypassHomeAddPassCardBottomSheetUseCase> setHasBypassHomeAddPassCardBottomSheetUseCaseProvider;

  private final Provider<OneTrustManager> oneTrustManagerProvider;

  private final Provider<SavePromoCodesInCacheUseCase> savePromoCodesInCacheUseCaseProvider;

  private final Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider;

  /**
   * Named fetch… but typed GetBffFacilityDetailsByAnabelKeyUseCase; the sixty-fifth position,
   * between the get and update favourite-store providers, is what binds it to the view model.
   */
  private final Provider<GetBffFacilityDetailsByAnabelKeyUseCase> fetchBffFacilityDetailsByAnabelKeyUseCaseProvider;

  private final Provider<UpdateFavoritePhysicalStoreUseCase> updateFavoritePhysicalStoreUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;

  private final Provider<SetNotificationsAllowedUseCase> setNotificationsAllowedUseCaseProvider;

  /**
   * Typed GetRemoteABCDSlotChannelSwitchConfigUseCase under a shorter name. It is the sixty-ninth
   * dependency.
   */
  private final Provider<GetRemoteABCDSlotChannelSwitchConfigUseCase> getSlotChannelSwitchConfigUseCaseProvider;

  /**
   * HomePageAnalytics, like the hub promo analytics type, resolves from this package. It is the
   * seventieth and last dependency in every list, so a dependency appended to the view model
   * constructor goes after it in each of them.
   */
  private final Provider<HomePageAnalytics> homePageAnalyticsProvider;

  /**
   * Stores the seventy providers without calling any of them and without null checks. A null
   * provider is not caught here; it would surface as a NullPointerException only when get()
   * reaches it. The parameter order is the contract that get() and create() rely on, since both
   * pass arguments by position.
   */
  public HomePageViewModel_Factory(
      Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider,
      Provider<OfferListModelDataMapper> offerListModelDataMapperProvider,
      Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider,
      Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider,
      Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider,
      Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider,
      Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider,
      Provider<GetBasketsUseCase> getBasketsUseCaseProvider,
      Provider<InboxNotificationAdapter> airshipInboxAdapterProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider,
      Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetStoreRefUseCase> getStoreRefUseCaseProvider,
      Provider<IsPreviousSelectedServiceDifferentUseCase> isPreviousSelectedServiceDifferentUseCaseProvider,
      Provider<CheckAndUpdateServiceUseCase> checkAndUpdateServiceUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider,
      Provider<GetIceMobileBannersUseCase> getIceMobileBannersUseCaseProvider,
      Provider<GetLuckyCartGameBannerUseCase> getLuckyCartGameBannerUseCaseProvider,
      Provider<LuckyCartAnalyticsHandler> luckyCartAnalyticsHandlerProvider,
      Provider<HubPromoFrequentPurchasesAnalytics> hubPromoFrequentPurchasesAnalyticsProvider,
      Provider<GetOneAdItemsConsolidatedFlowUseCase> oneAdItemsConsolidatedProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<CheckIfSlotExpiredUseCase> checkIfSlotExpiredUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ShouldDisplayUserConsentsBackdropUseCase> shouldDisplayUserConsentsBackdropUseCaseProvider,
      Provider<GetRefusedAndMissingConsentsUseCase> getRefusedAndMissingConsentsUseCaseProvider,
      Provider<SaveConsentCurrentDateUseCase> saveConsentCurrentDateUseCaseProvider,
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider,
      Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<GetPromoHubConsolidatedUseCase> getPromoHubConsolidatedUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetAlertBannerUseCase> getAlertBannerUseCaseProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider,
      Provider<FetchFrequentPurchasesProductsUseCase> fetchFrequentlyPurchasedProductsUseCaseProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider,
      Provider<GetCmsTopCarouselUseCase> getCmsTopCarouselUseCaseProvider,
      Provider<GetCmsBottomCarouselUseCase> getCmsBottomCarouselUseCaseProvider,
      Provider<ActivateLoyaltyDetailsChallengeFid> activateLoyaltyDetailsChallengeFidProvider,
      Provider<ActivateLoyaltyDetailsStickers> activateStickersProvider,
      Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider,
      Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider,
      Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider,
      Provider<GetLoyaltyPreferencesUseCase> getLoyaltyPreferencesUseCaseProvider,
      Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<UpdateScanTutorialVisibilityUseCase> updateScanTutorialVisibilityUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider,
      Provider<GetHasBypassHomeAddPassCardBottomSheetUseCase> getHasBypassHomeAddPassCardBottomSheetUseCaseProvider,
      Provider<SetHasBypassHomeAddPassCardBottomSheetUseCase> setHasBypassHomeAddPassCardBottomSheetUseCaseProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<SavePromoCodesInCacheUseCase> savePromoCodesInCacheUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<GetBffFacilityDetailsByAnabelKeyUseCase> fetchBffFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<UpdateFavoritePhysicalStoreUseCase> updateFavoritePhysicalStoreUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<SetNotificationsAllowedUseCase> setNotificationsAllowedUseCaseProvider,
      Provider<GetRemoteABCDSlotChannelSwitchConfigUseCase> getSlotChannelSwitchConfigUseCaseProvider,
      Provider<HomePageAnalytics> homePageAnalyticsProvider) {
    // Every field is final and assigned exactly once, here, so the set of providers cannot change
    // after construction. Each later get() wires its view model to these same providers.
    this.getOfferProductListUseCaseProvider = getOfferProductListUseCaseProvider;
    this.offerListModelDataMapperProvider = offerListModelDataMapperProvider;
    this.getOrderOnlineListUseCaseProvider = getOrderOnlineListUseCaseProvider;
    this.getOrderOnlineDetailUseCaseProvider = getOrderOnlineDetailUseCaseProvider;
    this.ordersOnlineModelDataMapperProvider = ordersOnlineModelDataMapperProvider;
    this.ordersOnlineDetailsModelDataMapperProvider = ordersOnlineDetailsModelDataMapperProvider;
    this.retrieveBasketUseCaseProvider = retrieveBasketUseCaseProvider;
    this.getBasketsUseCaseProvider = getBasketsUseCaseProvider;
    this.airshipInboxAdapterProvider = airshipInboxAdapterProvider;
    this.observeAccountInfoUseCaseProvider = observeAccountInfoUseCaseProvider;
    this.observeLoyaltyBalanceUseCaseProvider = observeLoyaltyBalanceUseCaseProvider;
    this.updateLoyaltyBalanceUseCaseProvider = updateLoyaltyBalanceUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getStoreRefUseCaseProvider = getStoreRefUseCaseProvider;
    this.isPreviousSelectedServiceDifferentUseCaseProvider = isPreviousSelectedServiceDifferentUseCaseProvider;
    this.checkAndUpdateServiceUseCaseProvider = checkAndUpdateServiceUseCaseProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.observePhysicalStoreUseCaseProvider = observePhysicalStoreUseCaseProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.getArsenalTopBannersUseCaseProvider = getArsenalTopBannersUseCaseProvider;
    this.getIceMobileBannersUseCaseProvider = getIceMobileBannersUseCaseProvider;
    this.getLuckyCartGameBannerUseCaseProvider = getLuckyCartGameBannerUseCaseProvider;
    this.luckyCartAnalyticsHandlerProvider = luckyCartAnalyticsHandlerProvider;
    this.hubPromoFrequentPurchasesAnalyticsProvider = hubPromoFrequentPurchasesAnalyticsProvider;
    this.oneAdItemsConsolidatedProvider = oneAdItemsConsolidatedProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.checkIfSlotExpiredUseCaseProvider = checkIfSlotExpiredUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.shouldDisplayUserConsentsBackdropUseCaseProvider = shouldDisplayUserConsentsBackdropUseCaseProvider;
    this.getRefusedAndMissingConsentsUseCaseProvider = getRefusedAndMissingConsentsUseCaseProvider;
    this.saveConsentCurrentDateUseCaseProvider = saveConsentCurrentDateUseCaseProvider;
    this.oneAdTrackingUseCaseProvider = oneAdTrackingUseCaseProvider;
    this.getSecureTokenUseCaseProvider = getSecureTokenUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.getPromoHubConsolidatedUseCaseProvider = getPromoHubConsolidatedUseCaseProvider;
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getAlertBannerUseCaseProvider = getAlertBannerUseCaseProvider;
    this.appEventBusProvider = appEventBusProvider;
    this.getIsAirshipFeatureEnabledUseCaseProvider = getIsAirshipFeatureEnabledUseCaseProvider;
    this.fetchFrequentlyPurchasedProductsUseCaseProvider = fetchFrequentlyPurchasedProductsUseCaseProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.observeServiceSelectionUseCaseProvider = observeServiceSelectionUseCaseProvider;
    this.getCodePromoUseCaseProvider = getCodePromoUseCaseProvider;
    this.getCmsTopCarouselUseCaseProvider = getCmsTopCarouselUseCaseProvider;
    this.getCmsBottomCarouselUseCaseProvider = getCmsBottomCarouselUseCaseProvider;
    this.activateLoyaltyDetailsChallengeFidProvider = activateLoyaltyDetailsChallengeFidProvider;
    this.activateStickersProvider = activateStickersProvider;
    this.observeArsenalJOBannerUseCaseProvider = observeArsenalJOBannerUseCaseProvider;
    this.getStickersContentUseCaseProvider = getStickersContentUseCaseProvider;
    this.getCouponsOnlineUseCaseProvider = getCouponsOnlineUseCaseProvider;
    this.getLoyaltyPreferencesUseCaseProvider = getLoyaltyPreferencesUseCaseProvider;
    this.getAccountPresenceUseCaseProvider = getAccountPresenceUseCaseProvider;
    this.removeProductFromShoppingListUseCaseProvider = removeProductFromShoppingListUseCaseProvider;
    this.addProductToShoppingListUseCaseProvider = addProductToShoppingListUseCaseProvider;
    this.updateScanTutorialVisibilityUseCaseProvider = updateScanTutorialVisibilityUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.getLoyaltyCardsUseCaseProvider = getLoyaltyCardsUseCaseProvider;
    this.getHasBypassHomeAddPassCardBottomSheetUseCaseProvider = getHasBypassHomeAddPassCardBottomSheetUseCaseProvider;
    this.setHasBypassHomeAddPassCardBottomSheetUseCaseProvider = setHasBypassHomeAddPassCardBottomSheetUseCaseProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.savePromoCodesInCacheUseCaseProvider = savePromoCodesInCacheUseCaseProvider;
    this.getFavoritePhysicalStoreUseCaseProvider = getFavoritePhysicalStoreUseCaseProvider;
    this.fetchBffFacilityDetailsByAnabelKeyUseCaseProvider = fetchBffFacilityDetailsByAnabelKeyUseCaseProvider;
    this.updateFavoritePhysicalStoreUseCaseProvider = updateFavoritePhysicalStoreUseCaseProvider;
    this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
    this.setNotificationsAllowedUseCaseProvider = setNotificationsAllowedUseCaseProvider;
    this.getSlotChannelSwitchConfigUseCaseProvider = getSlotChannelSwitchConfigUseCaseProvider;
    // Once the last provider is assigned, the object is complete, yet no dependency has been
    // resolved. Building the factory therefore cannot fail because some dependency is unavailable;
    // such failures appear only in get().
    this.homePageAnalyticsProvider = homePageAnalyticsProvider;
  }

  /**
   * Dagger's Factory extends its Provider type, so this get() lets the factory itself be injected
   * wherever a Provider of HomePageViewModel is expected. Each call asks every stored provider for
   * a value once.
   */
  @Override
  public HomePageViewModel get() {
    // Java evaluates arguments left to right, so providers run in the listed order, from the offer
    // product list provider to the home page analytics provider. If one throws, the ones after it
    // are never called, no view model is built and values already obtained are dropped. For
    // example, a failure in appEventBusProvider, the fortieth argument, leaves the remaining
    // thirty providers uncalled.
    return newInstance(getOfferProductListUseCaseProvider.get(), offerListModelDataMapperProvider.get(), getOrderOnlineListUseCaseProvider.get(), getOrderOnlineDetailUseCaseProvider.get(), ordersOnlineModelDataMapperProvider.get(), ordersOnlineDetailsModelDataMapperProvider.get(), retrieveBasketUseCaseProvider.get(), getBasketsUseCaseProvider.get(), airshipInboxAdapterProvider.get(), observeAccountInfoUseCaseProvider.get(), observeLoyaltyBalanceUseCaseProvider.get(), updateLoyaltyBalanceUseCaseProvider.get(), accountRepositoryProvider.get(), getStoreRefUseCaseProvider.get(), isPreviousSelectedServiceDifferentUseCaseProvider.get(), checkAndUpdateServiceUseCaseProvider.get(), loyaltyPreferencesStorageProvider.get(), observePhysicalStoreUseCaseProvider.get(), appPreferencesStorageProvider.get(), getArsenalTopBannersUseCaseProvider.get(), getIceMobileBannersUseCaseProvider.get(), getLuckyCartGameBannerUseCaseProvider.get(), luckyCartAnalyticsHandlerProvider.get(), hubPromoFrequentPurchasesAnalyticsProvider.get(), oneAdItemsConsolidatedProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), checkIfSlotExpiredUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), shouldDisplayUserConsentsBackdropUseCaseProvider.get(), getRefusedAndMissingConsentsUseCaseProvider.get(), saveConsentCurrentDateUseCaseProvider.get(), oneAdTrackingUseCaseProvider.get(), getSecureTokenUseCaseProvider.get(), remoteLogUseCaseProvider.get(), getPromoHubConsolidatedUseCaseProvider.get(), updateBasketContentUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), getAlertBannerUseCaseProvider.get(), appEventBusProvider.get(), getIsAirshipFeatureEnabledUseCaseProvider.get(), fetchFrequentlyPurchasedProductsUseCaseProvider.get(), audienceTrackingAdapterProvider.get(), observeServiceSelectionUseCaseProvider.get(), getCodePromoUseCaseProvider.get(), getCmsTopCarouselUseCaseProvider.get(), getCmsBottomCarouselUseCaseProvider.get(), activateLoyaltyDetailsChallengeFidProvider.get(), activateStickersProvider.get(), observeArsenalJOBannerUseCaseProvider.get(), getStickersContentUseCaseProvider.get(), getCouponsOnlineUseCaseProvider.get(), getLoyaltyPreferencesUseCaseProvider.get(), getAccountPresenceUseCaseProvider.get(), removeProductFromShoppingListUseCaseProvider.get(), addProductToShoppingListUseCaseProvider.get(), updateScanTutorialVisibilityUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), getLoyaltyCardsUseCaseProvider.get(), getHasBypassHomeAddPassCardBottomSheetUseCaseProvider.get(), setHasBypassHomeAddPassCardBottomSheetUseCaseProvider.get(), oneTrustManagerProvider.get(), savePromoCodesInCacheUseCaseProvider.get(), getFavoritePhysicalStoreUseCaseProvider.get(), fetchBffFacilityDetailsByAnabelKeyUseCaseProvider.get(), updateFavoritePhysicalStoreUseCaseProvider.get(), getActiveLoyaltyCardNumberUseCaseProvider.get(), setNotificationsAllowedUseCaseProvider.get(), getSlotChannelSwitchConfigUseCaseProvider.get(), homePageAnalyticsProvider.get());
  }

  /**
   * A static alternative to the constructor with the identical parameter list and order. It adds
   * no checks and no caching, so two create calls with the same providers yield two independent
   * factories that behave alike.
   */
  public static HomePageViewModel_Factory create(
      Provider<GetOfferProductListUseCase> getOfferProductListUseCaseProvider,
      Provider<OfferListModelDataMapper> offerListModelDataMapperProvider,
      Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider,
      Provider<GetOrderOnlineDetailUseCase> getOrderOnlineDetailUseCaseProvider,
      Provider<OrdersOnlineModelDataMapper> ordersOnlineModelDataMapperProvider,
      Provider<OrdersOnlineDetailsModelDataMapper> ordersOnlineDetailsModelDataMapperProvider,
      Provider<RetrieveBasketUseCase> retrieveBasketUseCaseProvider,
      Provider<GetBasketsUseCase> getBasketsUseCaseProvider,
      Provider<InboxNotificationAdapter> airshipInboxAdapterProvider,
      Provider<ObserveAccountInfoUseCase> observeAccountInfoUseCaseProvider,
      Provider<ObserveLoyaltyBalanceUseCase> observeLoyaltyBalanceUseCaseProvider,
      Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<GetStoreRefUseCase> getStoreRefUseCaseProvider,
      Provider<IsPreviousSelectedServiceDifferentUseCase> isPreviousSelectedServiceDifferentUseCaseProvider,
      Provider<CheckAndUpdateServiceUseCase> checkAndUpdateServiceUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider,
      Provider<GetIceMobileBannersUseCase> getIceMobileBannersUseCaseProvider,
      Provider<GetLuckyCartGameBannerUseCase> getLuckyCartGameBannerUseCaseProvider,
      Provider<LuckyCartAnalyticsHandler> luckyCartAnalyticsHandlerProvider,
      Provider<HubPromoFrequentPurchasesAnalytics> hubPromoFrequentPurchasesAnalyticsProvider,
      Provider<GetOneAdItemsConsolidatedFlowUseCase> oneAdItemsConsolidatedProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<CheckIfSlotExpiredUseCase> checkIfSlotExpiredUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<ShouldDisplayUserConsentsBackdropUseCase> shouldDisplayUserConsentsBackdropUseCaseProvider,
      Provider<GetRefusedAndMissingConsentsUseCase> getRefusedAndMissingConsentsUseCaseProvider,
      Provider<SaveConsentCurrentDateUseCase> saveConsentCurrentDateUseCaseProvider,
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider,
      Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<GetPromoHubConsolidatedUseCase> getPromoHubConsolidatedUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetAlertBannerUseCase> getAlertBannerUseCaseProvider,
      Provider<AppEventBus> appEventBusProvider,
      Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider,
      Provider<FetchFrequentPurchasesProductsUseCase> fetchFrequentlyPurchasedProductsUseCaseProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<ObserveServiceSelectionUseCase> observeServiceSelectionUseCaseProvider,
      Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider,
      Provider<GetCmsTopCarouselUseCase> getCmsTopCarouselUseCaseProvider,
      Provider<GetCmsBottomCarouselUseCase> getCmsBottomCarouselUseCaseProvider,
      Provider<ActivateLoyaltyDetailsChallengeFid> activateLoyaltyDetailsChallengeFidProvider,
      Provider<ActivateLoyaltyDetailsStickers> activateStickersProvider,
      Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider,
      Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider,
      Provider<GetCouponsOnlineUseCase> getCouponsOnlineUseCaseProvider,
      Provider<GetLoyaltyPreferencesUseCase> getLoyaltyPreferencesUseCaseProvider,
      Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider,
      Provider<RemoveProductFromShoppingListUseCase> removeProductFromShoppingListUseCaseProvider,
      Provider<AddProductToShoppingListUseCase> addProductToShoppingListUseCaseProvider,
      Provider<UpdateScanTutorialVisibilityUseCase> updateScanTutorialVisibilityUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider,
      Provider<GetHasBypassHomeAddPassCardBottomSheetUseCase> getHasBypassHomeAddPassCardBottomSheetUseCaseProvider,
      Provider<SetHasBypassHomeAddPassCardBottomSheetUseCase> setHasBypassHomeAddPassCardBottomSheetUseCaseProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<SavePromoCodesInCacheUseCase> savePromoCodesInCacheUseCaseProvider,
      Provider<GetFavoritePhysicalStoreUseCase> getFavoritePhysicalStoreUseCaseProvider,
      Provider<GetBffFacilityDetailsByAnabelKeyUseCase> fetchBffFacilityDetailsByAnabelKeyUseCaseProvider,
      Provider<UpdateFavoritePhysicalStoreUseCase> updateFavoritePhysicalStoreUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<SetNotificationsAllowedUseCase> setNotificationsAllowedUseCaseProvider,
      Provider<GetRemoteABCDSlotChannelSwitchConfigUseCase> getSlotChannelSwitchConfigUseCaseProvider,
      Provider<HomePageAnalytics> homePageAnalyticsProvider) {
    // Forwards all seventy providers by position. The order must match the constructor parameters
    // exactly, because the constructor assigns by position and nothing here re-sorts or checks
    // them.
    return new HomePageViewModel_Factory(getOfferProductListUseCaseProvider, offerListModelDataMapperProvider, getOrderOnlineListUseCaseProvider, getOrderOnlineDetailUseCaseProvider, ordersOnlineModelDataMapperProvider, ordersOnlineDetailsModelDataMapperProvider, retrieveBasketUseCaseProvider, getBasketsUseCaseProvider, airshipInboxAdapterProvider, observeAccountInfoUseCaseProvider, observeLoyaltyBalanceUseCaseProvider, updateLoyaltyBalanceUseCaseProvider, accountRepositoryProvider, getStoreRefUseCaseProvider, isPreviousSelectedServiceDifferentUseCaseProvider, checkAndUpdateServiceUseCaseProvider, loyaltyPreferencesStorageProvider, observePhysicalStoreUseCaseProvider, appPreferencesStorageProvider, getArsenalTopBannersUseCaseProvider, getIceMobileBannersUseCaseProvider, getLuckyCartGameBannerUseCaseProvider, luckyCartAnalyticsHandlerProvider, hubPromoFrequentPurchasesAnalyticsProvider, oneAdItemsConsolidatedProvider, retrieveBasketFromCacheUseCaseProvider, checkIfSlotExpiredUseCaseProvider, getCategoriesUseCaseProvider, getServiceSelectionUseCaseProvider, shouldDisplayUserConsentsBackdropUseCaseProvider, getRefusedAndMissingConsentsUseCaseProvider, saveConsentCurrentDateUseCaseProvider, oneAdTrackingUseCaseProvider, getSecureTokenUseCaseProvider, remoteLogUseCaseProvider, getPromoHubConsolidatedUseCaseProvider, updateBasketContentUseCaseProvider, getUserInfoUseCaseProvider, getAlertBannerUseCaseProvider, appEventBusProvider, getIsAirshipFeatureEnabledUseCaseProvider, fetchFrequentlyPurchasedProductsUseCaseProvider, audienceTrackingAdapterProvider, observeServiceSelectionUseCaseProvider, getCodePromoUseCaseProvider, getCmsTopCarouselUseCaseProvider, getCmsBottomCarouselUseCaseProvider, activateLoyaltyDetailsChallengeFidProvider, activateStickersProvider, observeArsenalJOBannerUseCaseProvider, getStickersContentUseCaseProvider, getCouponsOnlineUseCaseProvider, getLoyaltyPreferencesUseCaseProvider, getAccountPresenceUseCaseProvider, removeProductFromShoppingListUseCaseProvider, addProductToShoppingListUseCaseProvider, updateScanTutorialVisibilityUseCaseProvider, checkRemoteConfigUseCaseProvider, getLoyaltyCardsUseCaseProvider, getHasBypassHomeAddPassCardBottomSheetUseCaseProvider, setHasBypassHomeAddPassCardBottomSheetUseCaseProvider, oneTrustManagerProvider, savePromoCodesInCacheUseCaseProvider, getFavoritePhysicalStoreUseCaseProvider, fetchBffFacilityDetailsByAnabelKeyUseCaseProvider, updateFavoritePhysicalStoreUseCaseProvider, getActiveLoyaltyCardNumberUseCaseProvider, setNotificationsAllowedUseCaseProvider, getSlotChannelSwitchConfigUseCaseProvider, homePageAnalyticsProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding the objects can build a view
   * model without any Provider. get() also goes through here, which keeps a single call site for
   * the view model constructor. Arguments, including any null, are handed on unchanged; the view
   * model constructor decides what null means.
   */
  public static HomePageViewModel newInstance(GetOfferProductListUseCase getOfferProductListUseCase,
      OfferListModelDataMapper offerListModelDataMapper,
      GetOrderOnlineListUseCase getOrderOnlineListUseCase,
      GetOrderOnlineDetailUseCase getOrderOnlineDetailUseCase,
      OrdersOnlineModelDataMapper ordersOnlineModelDataMapper,
      OrdersOnlineDetailsModelDataMapper ordersOnlineDetailsModelDataMapper,
      RetrieveBasketUseCase retrieveBasketUseCase, GetBasketsUseCase getBasketsUseCase,
      InboxNotificationAdapter airshipInboxAdapter,
      ObserveAccountInfoUseCase observeAccountInfoUseCase,
      ObserveLoyaltyBalanceUseCase observeLoyaltyBalanceUseCase,
      UpdateLoyaltyBalanceUseCase updateLoyaltyBalanceUseCase,
      AccountRepository accountRepository, GetStoreRefUseCase getStoreRefUseCase,
      IsPreviousSelectedServiceDifferentUseCase isPreviousSelectedServiceDifferentUseCase,
      CheckAndUpdateServiceUseCase checkAndUpdateServiceUseCase,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      ObservePhysicalStoreUseCase observePhysicalStoreUseCase,
      AppPreferencesStorage appPreferencesStorage,
      GetArsenalTopBannersUseCase getArsenalTopBannersUseCase,
      GetIceMobileBannersUseCase getIceMobileBannersUseCase,
      GetLuckyCartGameBannerUseCase getLuckyCartGameBannerUseCase,
      LuckyCartAnalyticsHandler luckyCartAnalyticsHandler,
      HubPromoFrequentPurchasesAnalytics hubPromoFrequentPurchasesAnalytics,
      GetOneAdItemsConsolidatedFlowUseCase oneAdItemsConsolidated,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      CheckIfSlotExpiredUseCase checkIfSlotExpiredUseCase,
      GetCategoriesUseCase getCategoriesUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase,
      ShouldDisplayUserConsentsBackdropUseCase shouldDisplayUserConsentsBackdropUseCase,
      GetRefusedAndMissingConsentsUseCase getRefusedAndMissingConsentsUseCase,
      SaveConsentCurrentDateUseCase saveConsentCurrentDateUseCase,
      OneAdTrackingUseCase oneAdTrackingUseCase, GetSecureTokenUseCase getSecureTokenUseCase,
      RemoteLogUseCase remoteLogUseCase,
      GetPromoHubConsolidatedUseCase getPromoHubConsolidatedUseCase,
      UpdateBasketContentUseCase updateBasketContentUseCase, GetUserInfoUseCase getUserInfoUseCase,
      GetAlertBannerUseCase getAlertBannerUseCase, AppEventBus appEventBus,
      GetIsAirshipFeatureEnabledUseCase getIsAirshipFeatureEnabledUseCase,
      FetchFrequentPurchasesProductsUseCase fetchFrequentlyPurchasedProductsUseCase,
      AirshipAudienceTracking audienceTrackingAdapter,
      ObserveServiceSelectionUseCase observeServiceSelectionUseCase,
      GetCodePromoUseCase getCodePromoUseCase, GetCmsTopCarouselUseCase getCmsTopCarouselUseCase,
      GetCmsBottomCarouselUseCase getCmsBottomCarouselUseCase,
      ActivateLoyaltyDetailsChallengeFid activateLoyaltyDetailsChallengeFid,
      ActivateLoyaltyDetailsStickers activateStickers,
      ObserveArsenalJOBannerUseCase observeArsenalJOBannerUseCase,
      GetStickersContentUseCase getStickersContentUseCase,
      GetCouponsOnlineUseCase getCouponsOnlineUseCase,
      GetLoyaltyPreferencesUseCase getLoyaltyPreferencesUseCase,
      GetAccountPresenceUseCase getAccountPresenceUseCase,
      RemoveProductFromShoppingListUseCase removeProductFromShoppingListUseCase,
      AddProductToShoppingListUseCase addProductToShoppingListUseCase,
      UpdateScanTutorialVisibilityUseCase updateScanTutorialVisibilityUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      GetLoyaltyCardsUseCase getLoyaltyCardsUseCase,
      GetHasBypassHomeAddPassCardBottomSheetUseCase getHasBypassHomeAddPassCardBottomSheetUseCase,
      SetHasBypassHomeAddPassCardBottomSheetUseCase setHasBypassHomeAddPassCardBottomSheetUseCase,
      OneTrustManager oneTrustManager,
      SavePromoCodesInCacheUseCase savePromoCodesInCacheUseCase,
      GetFavoritePhysicalStoreUseCase getFavoritePhysicalStoreUseCase,
      GetBffFacilityDetailsByAnabelKeyUseCase fetchBffFacilityDetailsByAnabelKeyUseCase,
      UpdateFavoritePhysicalStoreUseCase updateFavoritePhysicalStoreUseCase,
      GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase,
      SetNotificationsAllowedUseCase setNotificationsAllowedUseCase,
      GetRemoteABCDSlotChannelSwitchConfigUseCase getSlotChannelSwitchConfigUseCase,
      HomePageAnalytics homePageAnalytics) {
    // The seventy arguments reach HomePageViewModel's constructor in the order declared here.
    // Several parameter names differ from their types, for example audienceTrackingAdapter is an
    // AirshipAudienceTracking. This is harmless, because Java binds constructor arguments only by
    // position and type.
    return new HomePageViewModel(getOfferProductListUseCase, offerListModelDataMapper, getOrderOnlineListUseCase, getOrderOnlineDetailUseCase, ordersOnlineModelDataMapper, ordersOnlineDetailsModelDataMapper, retrieveBasketUseCase, getBasketsUseCase, airshipInboxAdapter, observeAccountInfoUseCase, observeLoyaltyBalanceUseCase, updateLoyaltyBalanceUseCase, accountRepository, getStoreRefUseCase, isPreviousSelectedServiceDifferentUseCase, checkAndUpdateServiceUseCase, loyaltyPreferencesStorage, observePhysicalStoreUseCase, appPreferencesStorage, getArsenalTopBannersUseCase, getIceMobileBannersUseCase, getLuckyCartGameBannerUseCase, luckyCartAnalyticsHandler, hubPromoFrequentPurchasesAnalytics, oneAdItemsConsolidated, retrieveBasketFromCacheUseCase, checkIfSlotExpiredUseCase, getCategoriesUseCase, getServiceSelectionUseCase, shouldDisplayUserConsentsBackdropUseCase, getRefusedAndMissingConsentsUseCase, saveConsentCurrentDateUseCase, oneAdTrackingUseCase, getSecureTokenUseCase, remoteLogUseCase, getPromoHubConsolidatedUseCase, updateBasketContentUseCase, getUserInfoUseCase, getAlertBannerUseCase, appEventBus, getIsAirshipFeatureEnabledUseCase, fetchFrequentlyPurchasedProductsUseCase, audienceTrackingAdapter, observeServiceSelectionUseCase, getCodePromoUseCase, getCmsTopCarouselUseCase, getCmsBottomCarouselUseCase, activateLoyaltyDetailsChallengeFid, activateStickers, observeArsenalJOBannerUseCase, getStickersContentUseCase, getCouponsOnlineUseCase, getLoyaltyPreferencesUseCase, getAccountPresenceUseCase, removeProductFromShoppingListUseCase, addProductToShoppingListUseCase, updateScanTutorialVisibilityUseCase, checkRemoteConfigUseCase, getLoyaltyCardsUseCase, getHasBypassHomeAddPassCardBottomSheetUseCase, setHasBypassHomeAddPassCardBottomSheetUseCase, oneTrustManager, savePromoCodesInCacheUseCase, getFavoritePhysicalStoreUseCase, fetchBffFacilityDetailsByAnabelKeyUseCase, updateFavoritePhysicalStoreUseCase, getActiveLoyaltyCardNumberUseCase, setNotificationsAllowedUseCase, getSlotChannelSwitchConfigUseCase, homePageAnalytics);
  }
}
