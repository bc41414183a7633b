/*
 * Builds LoyaltyDetailViewModel for Dagger from sixteen dependency providers. The constructor only
 * stores the providers; nothing is resolved until get() is called, which asks each provider for a
 * value in a fixed order and hands all sixteen to newInstance, which calls the view model
 * constructor with them. create is a static builder equal to the constructor, and newInstance can
 * also be called directly with ready dependencies, bypassing the providers.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.details;

import resources.ResourceProvider;

import app.account4.AuthSession;

import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase;
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase;
import com.cysanex.fid.android.domain.interactors.arsenal.RefreshArsenalGameUseCase;
import com.cysanex.fid.android.domain.interactors.arsenal.UpdateArsenalJOBannerUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.ClearLoyaltyUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.SaveHasPrimeFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateLoyaltyBalanceUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyDetailAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import logging.RemoteLogUseCase;

import app.geo.PartnerTokenUseCase;

import app.analytics.events.EventTracker;

/**
 * Each field holds a provider, not the dependency itself, so dependencies are resolved on every
 * get() call rather than once when the factory is built.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyDetailViewModelFactory implements Factory<LoyaltyDetailViewModel> {
  /**
   * Providers are kept in the same order as the view model constructor's parameters, which keeps
   * the constructor, get(), create and newInstance easy to check against each other.
   */
  public final Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider;

  public final Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider;

  public final Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider;

  public final Provider<FidelityHasCardFidUseCase> fidelityHasCardFidUseCaseProvider;

  public final Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider;

  public final Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider;

  public final Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider;

  /**
   * Whether every view model shares one session or receives its own depends on how this provider
   * is scoped, not on this factory.
   */
  public final Provider<AuthSession> authSessionProvider;

  public final Provider<PartnerTokenUseCase> partnerTokenUseCaseProvider;

  public final Provider<RemoteLogUseCase> remoteLogUseCaseProvider;

  public final Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider;

  public final Provider<RefreshArsenalGameUseCase> refreshArsenalGameUseCaseProvider;

  public final Provider<ResourceProvider> resourceProviderProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public final Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider;

  public final Provider<LoyaltyDetailAnalytics> loyaltyDetailAnalyticsProvider;

  /**
   * Stores the providers without calling them, so building the factory builds no dependency; a
   * null provider would only fail later, when get() calls it.
   */
  public LoyaltyDetailViewModelFactory(Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider,
      Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider, Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider,
      Provider<FidelityHasCardFidUseCase> fidelityHasCardFidUseCaseProvider, Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider,
      Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider, Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider,
      Provider<AuthSession> authSessionProvider, Provider<PartnerTokenUseCase> partnerTokenUseCaseProvider,
      Provider<RemoteLogUseCase> remoteLogUseCaseProvider, Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider,
      Provider<RefreshArsenalGameUseCase> refreshArsenalGameUseCaseProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider,
      Provider<LoyaltyDetailAnalytics> loyaltyDetailAnalyticsProvider) {
    this.updateLoyaltyBalanceUseCaseProvider = updateLoyaltyBalanceUseCaseProvider;
    this.getLoyaltyClubsUseCaseProvider = getLoyaltyClubsUseCaseProvider;
    this.getLoyaltyBonusListUseCaseProvider = getLoyaltyBonusListUseCaseProvider;
    this.fidelityHasCardFidUseCaseProvider = fidelityHasCardFidUseCaseProvider;
    this.saveHasPrimeFidUseCaseProvider = saveHasPrimeFidUseCaseProvider;
    this.clearLoyaltyUseCaseProvider = clearLoyaltyUseCaseProvider;
    this.getAccountInfoUseCaseProvider = getAccountInfoUseCaseProvider;
    this.authSessionProvider = authSessionProvider;
    this.partnerTokenUseCaseProvider = partnerTokenUseCaseProvider;
    this.remoteLogUseCaseProvider = remoteLogUseCaseProvider;
    this.updateArsenalJOBannerUseCaseProvider = updateArsenalJOBannerUseCaseProvider;
    this.refreshArsenalGameUseCaseProvider = refreshArsenalGameUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.shouldShowPassCardUseCaseProvider = shouldShowPassCardUseCaseProvider;
    this.loyaltyDetailAnalyticsProvider = loyaltyDetailAnalyticsProvider;
  }

  /**
   * Called each time a LoyaltyDetailViewModel is needed; it returns a new view model on every call
   * because newInstance always uses new.
   */
  @Override
  public LoyaltyDetailViewModel get() {
    // The Provider.get() calls run left to right in parameter order, so any side effects of
    // building dependencies happen in that order; if one provider throws, the ones after it are
    // not called and no view model is created.
    return newInstance(updateLoyaltyBalanceUseCaseProvider.get(), getLoyaltyClubsUseCaseProvider.get(), getLoyaltyBonusListUseCaseProvider.get(), fidelityHasCardFidUseCaseProvider.get(), saveHasPrimeFidUseCaseProvider.get(), clearLoyaltyUseCaseProvider.get(), getAccountInfoUseCaseProvider.get(), authSessionProvider.get(), partnerTokenUseCaseProvider.get(), remoteLogUseCaseProvider.get(), updateArsenalJOBannerUseCaseProvider.get(), refreshArsenalGameUseCaseProvider.get(), resourceProviderProvider.get(), eventTrackerProvider.get(), shouldShowPassCardUseCaseProvider.get(), loyaltyDetailAnalyticsProvider.get());
  }

  /**
   * Static builder taking the same sixteen providers as the constructor; it adds no caching, so
   * each call yields a separate factory.
   */
  public static LoyaltyDetailViewModelFactory create(
      Provider<UpdateLoyaltyBalanceUseCase> updateLoyaltyBalanceUseCaseProvider, Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider,
      Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider, Provider<FidelityHasCardFidUseCase> fidelityHasCardFidUseCaseProvider,
      Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider, Provider<ClearLoyaltyUseCase> clearLoyaltyUseCaseProvider,
      Provider<GetAccountInfoUseCase> getAccountInfoUseCaseProvider, Provider<AuthSession> authSessionProvider,
      Provider<PartnerTokenUseCase> partnerTokenUseCaseProvider, Provider<RemoteLogUseCase> remoteLogUseCaseProvider,
      Provider<UpdateArsenalJOBannerUseCase> updateArsenalJOBannerUseCaseProvider, Provider<RefreshArsenalGameUseCase> refreshArsenalGameUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider, Provider<LoyaltyDetailAnalytics> loyaltyDetailAnalyticsProvider) {
    return new LoyaltyDetailViewModelFactory(updateLoyaltyBalanceUseCaseProvider, getLoyaltyClubsUseCaseProvider, getLoyaltyBonusListUseCaseProvider, fidelityHasCardFidUseCaseProvider, saveHasPrimeFidUseCaseProvider, clearLoyaltyUseCaseProvider, getAccountInfoUseCaseProvider, authSessionProvider, partnerTokenUseCaseProvider, remoteLogUseCaseProvider, updateArsenalJOBannerUseCaseProvider, refreshArsenalGameUseCaseProvider, resourceProviderProvider, eventTrackerProvider, shouldShowPassCardUseCaseProvider, loyaltyDetailAnalyticsProvider);
  }

  /**
   * Takes already-resolved dependencies, so code that holds the objects can build the view model
   * without wrapping them in providers.
   */
  public static LoyaltyDetailViewModel newInstance(UpdateLoyaltyBalanceUseCase updateLoyaltyBalanceUseCase,
      GetLoyaltyClubsUseCase getLoyaltyClubsUseCase,
      GetLoyaltyBonusListUseCase getLoyaltyBonusListUseCase,
      FidelityHasCardFidUseCase fidelityHasCardFidUseCase,
      SaveHasPrimeFidUseCase saveHasPrimeFidUseCase,
      ClearLoyaltyUseCase clearLoyaltyUseCase, GetAccountInfoUseCase getAccountInfoUseCase,
      AuthSession authSession, PartnerTokenUseCase partnerTokenUseCase,
      RemoteLogUseCase remoteLogUseCase, UpdateArsenalJOBannerUseCase updateArsenalJOBannerUseCase,
      RefreshArsenalGameUseCase refreshArsenalGameUseCase, ResourceProvider resourceProvider,
      EventTracker eventTracker, ShouldShowPassCardUseCase shouldShowPassCardUseCase,
      LoyaltyDetailAnalytics loyaltyDetailAnalytics) {
    // Arguments must follow the view model constructor's parameter order; since all sixteen types
    // are distinct, a misordered argument fails to compile rather than wiring the wrong
    // dependency.
    return new LoyaltyDetailViewModel(updateLoyaltyBalanceUseCase, getLoyaltyClubsUseCase, getLoyaltyBonusListUseCase, fidelityHasCardFidUseCase, saveHasPrimeFidUseCase, clearLoyaltyUseCase, getAccountInfoUseCase, authSession, partnerTokenUseCase, remoteLogUseCase, updateArsenalJOBannerUseCase, refreshArsenalGameUseCase, resourceProvider, eventTracker, shouldShowPassCardUseCase, loyaltyDetailAnalytics);
  }
}
