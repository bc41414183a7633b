/*
 * Builds a LoyaltyDetailsViewModel from twenty-nine dependencies, each handed in as a Dagger
 * Provider rather than as a ready object. create wraps the providers in a new factory, and the
 * constructor only stores them, so nothing is resolved until get runs. Each get call asks every
 * provider for its value in one fixed order and passes the results to newInstance, which calls the
 * view model constructor with that same order. newInstance can also be called on its own with
 * objects already in hand, skipping the providers altogether.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase;
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase;
import com.cysanex.fid.android.domain.interactors.amp.GetPassCardCreationUrl;
import com.cysanex.fid.android.domain.interactors.codepromo.GetCodePromoUseCase;
import com.cysanex.fid.android.domain.interactors.codepromo.SavePromoCodesInCacheUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.ClearArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.ObserveArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.games.arsenal.UpdateArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.logm.RemoteLogUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardsUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyDiscountUseCase;
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase;
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.stickers.GetStickersContentUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.domain.interactors.utilities.GetSecureTokenUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyDetailsChallengeFid;
import com.cysanex.fid.android.loyalty.domain.interactors.ActivateLoyaltyDetailsStickers;
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.DetachLoyaltyCardUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetChallengeFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyPreferencesUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.SaveHasPrimeFidUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailsAnalytics;
import com.cysanex.fid.android.shared.feature.coupons.coupon.domain.GetCouponsInStoreUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The class keeps no view model between calls, so every call to get constructs a fresh
 * LoyaltyDetailsViewModel. Whether its dependencies are shared or fresh is decided only by the
 * providers passed in. The empty ScopeMetadata and QualifierMetadata record that this binding
 * carries no scope annotation and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyDetailsViewModel_Factory implements Factory<LoyaltyDetailsViewModel> {
  // Every field holds a provider, not the dependency itself, so building the factory creates
  // nothing, and a provider is invoked only inside get. Fields are final and set once in the
  // constructor, so the factory can be reused, but each get call may receive different objects
  // from each provider.
  private final Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider;

  private final Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider;

  private final Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider;

  // The field is named after a shortened form rather than its full type,
  // FidelityHasCardFidUseCase. The matching parameters in the constructor, create and newInstance
  // carry the same short name, so when tracing this dependency, search by type rather than by
  // field name.
  private final Provider<FidelityHasCardFidUseCase> hasCardFidUseCaseProvider;

  private final Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider;

  private final Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider;

  private final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  private final Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider;

  private final Provider<ClearArsenalJOBannerUseCase> clearArsenalJOBannerUseCaseProvider;

  private final Provider<GetLoyaltyDiscountUseCase> getLoyaltyDiscountUseCaseProvider;

  private final Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider;

  private final Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider;

  private final Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider;

  private final Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider;

  private final Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider;

  private final Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider;

  // The two Activate providers are handled exactly like the use-case providers. Their values sit
  // nineteenth and twentieth in the argument list that get passes to newInstance.
  private final Provider<ActivateLoyaltyDetailsChallengeFid> activateLoyaltyDetailsChallengeFidProvider;

  private final Provider<ActivateLoyaltyDetailsStickers> activateLoyaltyDetailsStickersProvider;

  private final Provider<GetLoyaltyPreferencesUseCase> getLoyaltyPreferencesUseCaseProvider;

  // GetPassCardCreationUrl is stored the same way as the use cases, even though its type name
  // lacks the UseCase suffix. Its value is passed twenty-second.
  private final Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider;

  private final Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider;

  private final Provider<SavePromoCodesInCacheUseCase> savePromoCodesInCacheUseCaseProvider;

  private final Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider;

  private final Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider;

  private final Provider<GetChallengeFidUseCase> getChallengeFidUseCaseProvider;

  // This is the last of the twenty-nine providers. Its value fills the final argument, analytics,
  // of the view model constructor, after all the use cases have been resolved in get.
  private final Provider<LoyaltyDetailsAnalytics> analyticsProvider;

  // The constructor takes the providers in the same order that create, get and newInstance use.
  // Because all four pass them positionally, adding or removing a dependency means editing every
  // list together. Each parameter has a distinct type, so a mismatched position fails to compile
  // instead of silently wiring the wrong use case.
  public LoyaltyDetailsViewModel_Factory(
      Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider,
      Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider,
      Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider,
      Provider<FidelityHasCardFidUseCase> hasCardFidUseCaseProvider,
      Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider,
      Provider<ClearArsenalJOBannerUseCase> clearArsenalJOBannerUseCaseProvider,
      Provider<GetLoyaltyDiscountUseCase> getLoyaltyDiscountUseCaseProvider,
      Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider,
      Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider,
      Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider,
      Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider,
      Provider<ActivateLoyaltyDetailsChallengeFid> activateLoyaltyDetailsChallengeFidProvider,
      Provider<ActivateLoyaltyDetailsStickers> activateLoyaltyDetailsStickersProvider,
      Provider<GetLoyaltyPreferencesUseCase> getLoyaltyPreferencesUseCaseProvider,
      Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider,
      Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider,
      Provider<SavePromoCodesInCacheUseCase> savePromoCodesInCacheUseCaseProvider,
      Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<GetChallengeFidUseCase> getChallengeFidUseCaseProvider,
      Provider<LoyaltyDetailsAnalytics> analyticsProvider) {
    // The constructor only copies references and checks nothing. A null provider is therefore
    // accepted here and surfaces later, as a NullPointerException, the first time get calls it.
    this.getLoyaltyCardBalanceUseCaseProvider = getLoyaltyCardBalanceUseCaseProvider;
    this.getLoyaltyClubsUseCaseProvider = getLoyaltyClubsUseCaseProvider;
    this.getLoyaltyBonusListUseCaseProvider = getLoyaltyBonusListUseCaseProvider;
    this.hasCardFidUseCaseProvider = hasCardFidUseCaseProvider;
    this.saveHasPrimeFidUseCaseProvider = saveHasPrimeFidUseCaseProvider;
    this.clearLoyaltyUseCaseProvider = clearLoyaltyUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getSecureTokenUseCaseProvider = getSecureTokenUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.updateArsenalJOBannerUseCaseProvider = updateArsenalJOBannerUseCaseProvider;
    this.clearArsenalJOBannerUseCaseProvider = clearArsenalJOBannerUseCaseProvider;
    this.getLoyaltyDiscountUseCaseProvider = getLoyaltyDiscountUseCaseProvider;
    this.observeArsenalJOBannerUseCaseProvider = observeArsenalJOBannerUseCaseProvider;
    this.getStickersContentUseCaseProvider = getStickersContentUseCaseProvider;
    this.getCouponsInStoreUseCaseProvider = getCouponsInStoreUseCaseProvider;
    this.getServiceSelectionUseCaseProvider = getServiceSelectionUseCaseProvider;
    this.getCodePromoUseCaseProvider = getCodePromoUseCaseProvider;
    this.getAccountPresenceUseCaseProvider = getAccountPresenceUseCaseProvider;
    this.activateLoyaltyDetailsChallengeFidProvider = activateLoyaltyDetailsChallengeFidProvider;
    this.activateLoyaltyDetailsStickersProvider = activateLoyaltyDetailsStickersProvider;
    this.getLoyaltyPreferencesUseCaseProvider = getLoyaltyPreferencesUseCaseProvider;
    this.getPassCardCreationUrlProvider = getPassCardCreationUrlProvider;
    this.detachLoyaltyCardUseCaseProvider = detachLoyaltyCardUseCaseProvider;
    this.savePromoCodesInCacheUseCaseProvider = savePromoCodesInCacheUseCaseProvider;
    this.getLoyaltyCardsUseCaseProvider = getLoyaltyCardsUseCaseProvider;
    this.checkRemoteConfigUseCaseProvider = checkRemoteConfigUseCaseProvider;
    this.getActiveLoyaltyCardUseCaseProvider = getActiveLoyaltyCardUseCaseProvider;
    this.getChallengeFidUseCaseProvider = getChallengeFidUseCaseProvider;
    // After this assignment the factory is fully initialized, and nothing else writes the fields.
    // The factory therefore has no mutable state, and repeated get calls differ only by what the
    // providers return.
    this.analyticsProvider = analyticsProvider;
  }

  // Each call resolves all providers by evaluating the argument expressions left to right, so
  // getLoyaltyCardBalanceUseCaseProvider is asked first and analyticsProvider last. If one
  // provider throws, the exception escapes get and no view model is returned, though providers
  // earlier in the list may already have produced their objects.
  @Override
  public LoyaltyDetailsViewModel get() {
    // For example, if a provider creates a new instance on every get, two calls here give two view
    // models with separate use-case objects. If a provider returns one held instance, both view
    // models share that object.
    return newInstance(getLoyaltyCardBalanceUseCaseProvider.get(), getLoyaltyClubsUseCaseProvider.get(), getLoyaltyBonusListUseCaseProvider.get(), hasCardFidUseCaseProvider.get(), saveHasPrimeFidUseCaseProvider.get(), clearLoyaltyUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), getSecureTokenUseCaseProvider.get(), remoteLogUseCaseProvider.get(), updateArsenalJOBannerUseCaseProvider.get(), clearArsenalJOBannerUseCaseProvider.get(), getLoyaltyDiscountUseCaseProvider.get(), observeArsenalJOBannerUseCaseProvider.get(), getStickersContentUseCaseProvider.get(), getCouponsInStoreUseCaseProvider.get(), getServiceSelectionUseCaseProvider.get(), getCodePromoUseCaseProvider.get(), getAccountPresenceUseCaseProvider.get(), activateLoyaltyDetailsChallengeFidProvider.get(), activateLoyaltyDetailsStickersProvider.get(), getLoyaltyPreferencesUseCaseProvider.get(), getPassCardCreationUrlProvider.get(), detachLoyaltyCardUseCaseProvider.get(), savePromoCodesInCacheUseCaseProvider.get(), getLoyaltyCardsUseCaseProvider.get(), checkRemoteConfigUseCaseProvider.get(), getActiveLoyaltyCardUseCaseProvider.get(), getChallengeFidUseCaseProvider.get(), analyticsProvider.get());
  }

  // This static entry point is used in place of the constructor. It forwards the providers
  // unchanged and returns a new factory on every call, with no caching of factories between calls.
  public static LoyaltyDetailsViewModel_Factory create(
      Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider,
      Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider,
      Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider,
      Provider<FidelityHasCardFidUseCase> hasCardFidUseCaseProvider,
      Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetSecureTokenUseCase> getSecureTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider,
      Provider<ClearArsenalJOBannerUseCase> clearArsenalJOBannerUseCaseProvider,
      Provider<GetLoyaltyDiscountUseCase> getLoyaltyDiscountUseCaseProvider,
      Provider<ObserveArsenalJOBannerUseCase> observeArsenalJOBannerUseCaseProvider,
      Provider<GetStickersContentUseCase> getStickersContentUseCaseProvider,
      Provider<GetCouponsInStoreUseCase> getCouponsInStoreUseCaseProvider,
      Provider<GetServiceSelectionUseCase> getServiceSelectionUseCaseProvider,
      Provider<GetCodePromoUseCase> getCodePromoUseCaseProvider,
      Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider,
      Provider<ActivateLoyaltyDetailsChallengeFid> activateLoyaltyDetailsChallengeFidProvider,
      Provider<ActivateLoyaltyDetailsStickers> activateLoyaltyDetailsStickersProvider,
      Provider<GetLoyaltyPreferencesUseCase> getLoyaltyPreferencesUseCaseProvider,
      Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider,
      Provider<DetachLoyaltyCardUseCase> detachLoyaltyCardUseCaseProvider,
      Provider<SavePromoCodesInCacheUseCase> savePromoCodesInCacheUseCaseProvider,
      Provider<GetLoyaltyCardsUseCase> getLoyaltyCardsUseCaseProvider,
      Provider<CheckRemoteConfigUseCase> checkRemoteConfigUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<GetChallengeFidUseCase> getChallengeFidUseCaseProvider,
      Provider<LoyaltyDetailsAnalytics> analyticsProvider) {
    // The arguments map one to one onto the constructor parameters in the same order, so
    // reordering one list must be mirrored in the other.
    return new LoyaltyDetailsViewModel_Factory(getLoyaltyCardBalanceUseCaseProvider, getLoyaltyClubsUseCaseProvider, getLoyaltyBonusListUseCaseProvider, hasCardFidUseCaseProvider, saveHasPrimeFidUseCaseProvider, clearLoyaltyUseCaseProvider, getUserInfoUseCaseProvider, getSecureTokenUseCaseProvider, remoteLogUseCaseProvider, updateArsenalJOBannerUseCaseProvider, clearArsenalJOBannerUseCaseProvider, getLoyaltyDiscountUseCaseProvider, observeArsenalJOBannerUseCaseProvider, getStickersContentUseCaseProvider, getCouponsInStoreUseCaseProvider, getServiceSelectionUseCaseProvider, getCodePromoUseCaseProvider, getAccountPresenceUseCaseProvider, activateLoyaltyDetailsChallengeFidProvider, activateLoyaltyDetailsStickersProvider, getLoyaltyPreferencesUseCaseProvider, getPassCardCreationUrlProvider, detachLoyaltyCardUseCaseProvider, savePromoCodesInCacheUseCaseProvider, getLoyaltyCardsUseCaseProvider, checkRemoteConfigUseCaseProvider, getActiveLoyaltyCardUseCaseProvider, getChallengeFidUseCaseProvider, analyticsProvider);
  }

  // Builds a view model from already resolved objects, with no provider involved. get delegates
  // here, and code that already holds the dependencies can call it directly. The parameter order
  // matches the LoyaltyDetailsViewModel constructor, and nothing is checked or cached before that
  // constructor runs.
  public static LoyaltyDetailsViewModel newInstance(
      GetLoyaltyCardBalanceUseCase getLoyaltyCardBalanceUseCase,
      GetLoyaltyClubsUseCase getLoyaltyClubsUseCase,
      GetLoyaltyBonusListUseCase getLoyaltyBonusListUseCase,
      FidelityHasCardFidUseCase hasCardFidUseCase,
      SaveHasPrimeFidUseCase saveHasPrimeFidUseCase, ClearLoyaltyUseCase clearLoyaltyUseCase,
      GetUserInfoUseCase getUserInfoUseCase, GetSecureTokenUseCase getSecureTokenUseCase,
      RemoteLogUseCase remoteLogUseCase,
      UpdateArsenalJOBannerUseCase updateArsenalJOBannerUseCase,
      ClearArsenalJOBannerUseCase clearArsenalJOBannerUseCase,
      GetLoyaltyDiscountUseCase getLoyaltyDiscountUseCase,
      ObserveArsenalJOBannerUseCase observeArsenalJOBannerUseCase,
      GetStickersContentUseCase getStickersContentUseCase,
      GetCouponsInStoreUseCase getCouponsInStoreUseCase,
      GetServiceSelectionUseCase getServiceSelectionUseCase, GetCodePromoUseCase getCodePromoUseCase,
      GetAccountPresenceUseCase getAccountPresenceUseCase,
      ActivateLoyaltyDetailsChallengeFid activateLoyaltyDetailsChallengeFid,
      ActivateLoyaltyDetailsStickers activateLoyaltyDetailsStickers,
      GetLoyaltyPreferencesUseCase getLoyaltyPreferencesUseCase,
      GetPassCardCreationUrl getPassCardCreationUrl, DetachLoyaltyCardUseCase detachLoyaltyCardUseCase,
      SavePromoCodesInCacheUseCase savePromoCodesInCacheUseCase,
      GetLoyaltyCardsUseCase getLoyaltyCardsUseCase,
      CheckRemoteConfigUseCase checkRemoteConfigUseCase,
      GetActiveLoyaltyCardUseCase getActiveLoyaltyCardUseCase,
      GetChallengeFidUseCase getChallengeFidUseCase, LoyaltyDetailsAnalytics analytics) {
    // The constructor is called directly, so each call returns a distinct view model even when the
    // same dependency objects are passed twice.
    return new LoyaltyDetailsViewModel(getLoyaltyCardBalanceUseCase, getLoyaltyClubsUseCase, getLoyaltyBonusListUseCase, hasCardFidUseCase, saveHasPrimeFidUseCase, clearLoyaltyUseCase, getUserInfoUseCase, getSecureTokenUseCase, remoteLogUseCase, updateArsenalJOBannerUseCase, clearArsenalJOBannerUseCase, getLoyaltyDiscountUseCase, observeArsenalJOBannerUseCase, getStickersContentUseCase, getCouponsInStoreUseCase, getServiceSelectionUseCase, getCodePromoUseCase, getAccountPresenceUseCase, activateLoyaltyDetailsChallengeFid, activateLoyaltyDetailsStickers, getLoyaltyPreferencesUseCase, getPassCardCreationUrl, detachLoyaltyCardUseCase, savePromoCodesInCacheUseCase, getLoyaltyCardsUseCase, checkRemoteConfigUseCase, getActiveLoyaltyCardUseCase, getChallengeFidUseCase, analytics);
  }
}
