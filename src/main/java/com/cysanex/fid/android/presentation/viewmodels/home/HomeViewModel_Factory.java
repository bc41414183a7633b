/*
 * Builds HomeViewModel objects from twenty-nine dependency providers. The static create method
 * wraps the providers in a factory, and the constructor stores them unchanged. Each get call then
 * asks every provider for a value in one fixed order and hands the values to newInstance, which
 * passes them to the HomeViewModel constructor in the same order. The factory keeps no
 * HomeViewModel of its own, so whether two view models share a dependency object depends only on
 * what each provider's get returns.
 */
package com.cysanex.fid.android.presentation.viewmodels.home;

import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase;
import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.domain.interactors.airship.GetIsAirshipFeatureEnabledUseCase;
import com.cysanex.fid.android.domain.interactors.airship.SetInAppMessagingAllowedUseCase;
import com.cysanex.fid.android.domain.interactors.analytics.UpdateAppsFlyerCustomerIdUseCase;
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketsItemCountUseCase;
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase;
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.GetArsenalTopBannersUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.UpdateArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.games.icemobile.GetIceMobileBannersUseCase;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetPlpSearchParametersUseCase;
import com.cysanex.fid.android.domain.interactors.product.GetProductChannelTypesUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase;
import com.cysanex.fid.android.domain.interactors.stickers.GetStickersContentUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.domain.interactors.user.UpdateUserAudienceTrackingUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase;
import com.cysanex.fid.android.domain.preorderlink.GetPreOrderLinkUseCase;
import com.cysanex.fid.android.loyalty.core.datastore.LoyaltyPreferencesStorage;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher;
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticsCustomDimDelegate;
import com.cysanex.fid.android.tracking.AirshipAudienceTracking;
import com.cysanex.fid.android.tracking.screenshot.ScreenshotTracking;
import com.cysanex.fid.android.utils.tagging.inbox.InboxNotificationAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Every provider field is set once in the constructor and read only in get. The fields follow
   * the parameter order of the constructor, create and newInstance. To add a dependency, add it at
   * the same position in all five places, or get will pass arguments that do not line up with
   * newInstance.
   */
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  /**
   * LoyaltyPreferencesStorage and AppPreferencesStorage, held further down, are distinct types.
   * Dagger can therefore feed both without a qualifier even though both are preference stores.
   */
  private final Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider;

  /**
   * The field is named as an adapter but holds an AirshipAudienceTracking provider. Injection goes
   * by the declared type, so the name has no effect on what arrives.
   */
  private final Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider;

  private final Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider;

  private final Provider<ObserveBasketsItemCountUseCase> observeBasketsItemCountUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetProductChannelTypesUseCase> getProductChannelTypesUseCaseProvider;

  private final Provider<SetInAppMessagingAllowedUseCase> setInAppMessagingAllowedUseCaseProvider;

  private final Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider;

  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  private final Provider<UpdateAppsFlyerCustomerIdUseCase> updateAppsFlyerCustomerIdUseCaseProvider;

  private final Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider;

  /**
   * Named as an airship inbox adapter but typed InboxNotificationAdapter. As with every field
   * here, only the type decides which binding fills it.
   */
  private final Provider<InboxNotificationAdapter> airshipInboxAdapterProvider;

  private final Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider;

  private final Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider;

  private final Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider;

  /**
   * AnalyticGlobalDispatcher is also the single dependency of
   * HubPromoFrequentPurchasesAnalytics_Factory. Both factories get one dispatcher per call from
   * their own provider, and those may be the same object if the provider returns a shared one.
   */
  private final Provider<AnalyticGlobalDispatcher> analyticsGlobalDispatcherProvider;

  /**
   * The name drops the Dim that the type AnalyticsCustomDimDelegate carries. The parameter of the
   * same name in newInstance follows the field name, not the type.
   */
  private final Provider<AnalyticsCustomDimDelegate> analyticsCustomDelegateProvider;

  /**
   * Three separate Arsenal banner types are listed: get, update and observe. Each distinct type
   * needs its own provider and its own constructor slot, so all three are passed to HomeViewModel
   * together.
   */
  private final Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider;

  private final Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider;

  private final Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider;

  private final Provider<GetPlpSearchParametersUseCase> getPlpSearchParametersUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<GetIceMobileBannersUseCase> getIceMobileBannersUseCaseProvider;

  /**
   * Unlike the other fields, this name has no UseCase suffix, though the type is
   * GetPreOrderLinkUseCase. Use the name as it stands when matching the parameter getPreorderLink
   * in newInstance.
   */
  private final Provider<GetPreOrderLinkUseCase> getPreorderLinkProvider;

  private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;

  private final Provider<ScreenshotTracking> screenshotTrackingProvider;

  /**
   * Only stores references. No provider's get is called here, so creating the factory builds no
   * dependency. No null check is made, so a null provider fails only later, when get dereferences
   * it.
   */
  public HomeViewModel_Factory(Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<ObserveBasketsItemCountUseCase> observeBasketsItemCountUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetProductChannelTypesUseCase> getProductChannelTypesUseCaseProvider,
      Provider<SetInAppMessagingAllowedUseCase> setInAppMessagingAllowedUseCaseProvider,
      Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<UpdateAppsFlyerCustomerIdUseCase> updateAppsFlyerCustomerIdUseCaseProvider,
      Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider,
      Provider<InboxNotificationAdapter> airshipInboxAdapterProvider,
      Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider,
      Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider,
      Provider<AnalyticGlobalDispatcher> analyticsGlobalDispatcherProvider,
      Provider<AnalyticsCustomDimDelegate> analyticsCustomDelegateProvider,
      Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider,
      Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider,
      Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider,
      Provider<GetPlpSearchParametersUseCase> getPlpSearchParametersUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<GetIceMobileBannersUseCase> getIceMobileBannersUseCaseProvider,
      Provider<GetPreOrderLinkUseCase> getPreorderLinkProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<ScreenshotTracking> screenshotTrackingProvider) {
    // These are plain reference copies. The factory never wraps or replaces a provider, so the
    // same Provider objects serve every later get call.
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.loyaltyPreferencesStorageProvider = loyaltyPreferencesStorageProvider;
    this.audienceTrackingAdapterProvider = audienceTrackingAdapterProvider;
    this.retrieveBasketFromCacheUseCaseProvider = retrieveBasketFromCacheUseCaseProvider;
    this.observeBasketsItemCountUseCaseProvider = observeBasketsItemCountUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getProductChannelTypesUseCaseProvider = getProductChannelTypesUseCaseProvider;
    this.setInAppMessagingAllowedUseCaseProvider = setInAppMessagingAllowedUseCaseProvider;
    this.updateUserAudienceTrackingUseCaseProvider = updateUserAudienceTrackingUseCaseProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.updateAppsFlyerCustomerIdUseCaseProvider = updateAppsFlyerCustomerIdUseCaseProvider;
    this.getIsAirshipFeatureEnabledUseCaseProvider = getIsAirshipFeatureEnabledUseCaseProvider;
    this.airshipInboxAdapterProvider = airshipInboxAdapterProvider;
    this.getStickersContentUseCaseProvider = getStickersContentUseCaseProvider;
    this.getSecureTokenUseCaseProvider = getSecureTokenUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.observePhysicalStoreUseCaseProvider = observePhysicalStoreUseCaseProvider;
    this.getLoyaltyBonusListUseCaseProvider = getLoyaltyBonusListUseCaseProvider;
    this.analyticsGlobalDispatcherProvider = analyticsGlobalDispatcherProvider;
    this.analyticsCustomDelegateProvider = analyticsCustomDelegateProvider;
    this.getArsenalTopBannersUseCaseProvider = getArsenalTopBannersUseCaseProvider;
    this.updateArsenalJOBannerUseCaseProvider = updateArsenalJOBannerUseCaseProvider;
    this.observeArsenalJOBannerUseCaseProvider = observeArsenalJOBannerUseCaseProvider;
    this.getPlpSearchParametersUseCaseProvider = getPlpSearchParametersUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.getIceMobileBannersUseCaseProvider = getIceMobileBannersUseCaseProvider;
    this.getPreorderLinkProvider = getPreorderLinkProvider;
    this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
    this.screenshotTrackingProvider = screenshotTrackingProvider;
  }

  /**
   * Resolves all twenty-nine providers on every call and then delegates, so two calls return two
   * distinct HomeViewModel objects. Those objects still hold the same dependency wherever a
   * provider returns one shared instance. If any provider throws, no view model is built and the
   * exception propagates out of get.
   */
  @Override
  public HomeViewModel get() {
    // Java evaluates these arguments left to right, so getUserInfoUseCaseProvider is asked first
    // and screenshotTrackingProvider last. If, for example, the fifth provider throws, the four
    // values already obtained are simply dropped.
    return newInstance(getUserInfoUseCaseProvider.get(), loyaltyPreferencesStorageProvider.get(), audienceTrackingAdapterProvider.get(), retrieveBasketFromCacheUseCaseProvider.get(), observeBasketsItemCountUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getProductChannelTypesUseCaseProvider.get(), setInAppMessagingAllowedUseCaseProvider.get(), updateUserAudienceTrackingUseCaseProvider.get(), appPreferencesStorageProvider.get(), updateAppsFlyerCustomerIdUseCaseProvider.get(), getIsAirshipFeatureEnabledUseCaseProvider.get(), airshipInboxAdapterProvider.get(), getStickersContentUseCaseProvider.get(), getSecureTokenUseCaseProvider.get(), remoteLogUseCaseProvider.get(), observePhysicalStoreUseCaseProvider.get(), getLoyaltyBonusListUseCaseProvider.get(), analyticsGlobalDispatcherProvider.get(), analyticsCustomDelegateProvider.get(), getArsenalTopBannersUseCaseProvider.get(), updateArsenalJOBannerUseCaseProvider.get(), observeArsenalJOBannerUseCaseProvider.get(), getPlpSearchParametersUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), getIceMobileBannersUseCaseProvider.get(), getPreorderLinkProvider.get(), getActiveLoyaltyCardNumberUseCaseProvider.get(), screenshotTrackingProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it adds no checks and no caching. Each call returns a
   * new factory around the given providers.
   */
  public static HomeViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<LoyaltyPreferencesStorage> loyaltyPreferencesStorageProvider,
      Provider<AirshipAudienceTracking> audienceTrackingAdapterProvider,
      Provider<RetrieveBasketFromCacheUseCase> retrieveBasketFromCacheUseCaseProvider,
      Provider<ObserveBasketsItemCountUseCase> observeBasketsItemCountUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetProductChannelTypesUseCase> getProductChannelTypesUseCaseProvider,
      Provider<SetInAppMessagingAllowedUseCase> setInAppMessagingAllowedUseCaseProvider,
      Provider<UpdateUserAudienceTrackingUseCase> updateUserAudienceTrackingUseCaseProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<UpdateAppsFlyerCustomerIdUseCase> updateAppsFlyerCustomerIdUseCaseProvider,
      Provider<GetIsAirshipFeatureEnabledUseCase> getIsAirshipFeatureEnabledUseCaseProvider,
      Provider<InboxNotificationAdapter> airshipInboxAdapterProvider,
      Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider,
      Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<ObservePhysicalStoreUseCase> observePhysicalStoreUseCaseProvider,
      Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider,
      Provider<AnalyticGlobalDispatcher> analyticsGlobalDispatcherProvider,
      Provider<AnalyticsCustomDimDelegate> analyticsCustomDelegateProvider,
      Provider<GetArsenalTopBannersUseCase> getArsenalTopBannersUseCaseProvider,
      Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider,
      Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider,
      Provider<GetPlpSearchParametersUseCase> getPlpSearchParametersUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<GetIceMobileBannersUseCase> getIceMobileBannersUseCaseProvider,
      Provider<GetPreOrderLinkUseCase> getPreorderLinkProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<ScreenshotTracking> screenshotTrackingProvider) {
    // Arguments go in constructor order. Every parameter has a different type, so a misplaced
    // provider causes a compile error rather than a silent swap of dependencies.
    return new HomeViewModel_Factory(getUserInfoUseCaseProvider, loyaltyPreferencesStorageProvider, audienceTrackingAdapterProvider, retrieveBasketFromCacheUseCaseProvider, observeBasketsItemCountUseCaseProvider, getCategoriesUseCaseProvider, getProductChannelTypesUseCaseProvider, setInAppMessagingAllowedUseCaseProvider, updateUserAudienceTrackingUseCaseProvider, appPreferencesStorageProvider, updateAppsFlyerCustomerIdUseCaseProvider, getIsAirshipFeatureEnabledUseCaseProvider, airshipInboxAdapterProvider, getStickersContentUseCaseProvider, getSecureTokenUseCaseProvider, remoteLogUseCaseProvider, observePhysicalStoreUseCaseProvider, getLoyaltyBonusListUseCaseProvider, analyticsGlobalDispatcherProvider, analyticsCustomDelegateProvider, getArsenalTopBannersUseCaseProvider, updateArsenalJOBannerUseCaseProvider, observeArsenalJOBannerUseCaseProvider, getPlpSearchParametersUseCaseProvider, checkRemoteConfigUseCaseProvider, getIceMobileBannersUseCaseProvider, getPreorderLinkProvider, getActiveLoyaltyCardNumberUseCaseProvider, screenshotTrackingProvider);
  }

  /**
   * Builds a HomeViewModel directly from ready dependency objects, with no providers involved, so
   * code that already holds the dependencies can skip the factory. Both get and any direct caller
   * end up here.
   */
  public static HomeViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      LoyaltyPreferencesStorage loyaltyPreferencesStorage,
      AirshipAudienceTracking audienceTrackingAdapter,
      RetrieveBasketFromCacheUseCase retrieveBasketFromCacheUseCase,
      ObserveBasketsItemCountUseCase observeBasketsItemCountUseCase,
      GetCategoriesUseCase getCategoriesUseCase, GetProductChannelTypesUseCase getProductChannelTypesUseCase,
      SetInAppMessagingAllowedUseCase setInAppMessagingAllowedUseCase,
      UpdateUserAudienceTrackingUseCase updateUserAudienceTrackingUseCase,
      AppPreferencesStorage appPreferencesStorage,
      UpdateAppsFlyerCustomerIdUseCase updateAppsFlyerCustomerIdUseCase,
      GetIsAirshipFeatureEnabledUseCase getIsAirshipFeatureEnabledUseCase,
      InboxNotificationAdapter airshipInboxAdapter,
      GetStickersContentUseCase getStickersContentUseCase,
      GetSecureTokenUseCase getSecureTokenUseCase, RemoteLogUseCase remoteLogUseCase,
      ObservePhysicalStoreUseCase observePhysicalStoreUseCase,
      GetLoyaltyBonusListUseCase getLoyaltyBonusListUseCase,
      AnalyticGlobalDispatcher analyticsGlobalDispatcher,
      AnalyticsCustomDimDelegate analyticsCustomDelegate,
      GetArsenalTopBannersUseCase getArsenalTopBannersUseCase,
      UpdateArsenalJOBannerUseCase updateArsenalJOBannerUseCase,
      ObserveArsenalJOBannerUseCase observeArsenalJOBannerUseCase,
      GetPlpSearchParametersUseCase getPlpSearchParametersUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      GetIceMobileBannersUseCase getIceMobileBannersUseCase,
      GetPreOrderLinkUseCase getPreorderLink,
      GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase,
      ScreenshotTracking screenshotTracking) {
    // No null checks happen here. A null argument reaches the HomeViewModel constructor unchanged,
    // and that constructor decides what happens next.
    return new HomeViewModel(getUserInfoUseCase, loyaltyPreferencesStorage, audienceTrackingAdapter, retrieveBasketFromCacheUseCase, observeBasketsItemCountUseCase, getCategoriesUseCase, getProductChannelTypesUseCase, setInAppMessagingAllowedUseCase, updateUserAudienceTrackingUseCase, appPreferencesStorage, updateAppsFlyerCustomerIdUseCase, getIsAirshipFeatureEnabledUseCase, airshipInboxAdapter, getStickersContentUseCase, getSecureTokenUseCase, remoteLogUseCase, observePhysicalStoreUseCase, getLoyaltyBonusListUseCase, analyticsGlobalDispatcher, analyticsCustomDelegate, getArsenalTopBannersUseCase, updateArsenalJOBannerUseCase, observeArsenalJOBannerUseCase, getPlpSearchParametersUseCase, checkRemoteConfigUseCase, getIceMobileBannersUseCase, getPreorderLink, getActiveLoyaltyCardNumberUseCase, screenshotTracking);
  }
}
