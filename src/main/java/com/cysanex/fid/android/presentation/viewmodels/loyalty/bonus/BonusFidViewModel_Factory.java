/*
 * Builds BonusFidViewModel instances for dependency injection from eight providers, one per
 * constructor argument: six domain interactors, a SavedStateHandle and an analytics object. The
 * constructor and create() only store the providers, and nothing is resolved until get() is
 * called. get() then pulls one value from each provider and hands them to newInstance(), the
 * single place the view model is constructed, so injected and directly built instances go through
 * the same code.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.domain.interactors.amp.GetPassCardCreationUrl;
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase;
import com.cysanex.fid.android.domain.interactors.cms.GetLoyaltyBonusListWithSelectionUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.SaveHasPrimeFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateMidFidClubUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.BonusFidAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified, and each
 * get() call builds a fresh view model rather than returning a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusFidViewModel_Factory implements Factory<BonusFidViewModel> {
  /**
   * The fields hold providers rather than instances, so each dependency is fetched only when get()
   * runs and may be a different object on every call, depending on how its provider is bound.
   */
  private final Provider<UpdateMidFidClubUseCase> updateMidFidClubUseCaseProvider;

  private final Provider<GetLoyaltyBonusListWithSelectionUseCase> getLoyaltyBonusListWithSelectionUseCaseProvider;

  private final Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;

  private final Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider;

  private final Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BonusFidAnalytics> loyaltyBonusAnalyticsProvider;

  /**
   * Only stores the eight providers and calls none of them, so creating the factory builds no
   * dependency. Null providers are not checked here and would surface as a NullPointerException in
   * get().
   */
  public BonusFidViewModel_Factory(Provider<UpdateMidFidClubUseCase> updateMidFidClubUseCaseProvider,
      Provider<GetLoyaltyBonusListWithSelectionUseCase> getLoyaltyBonusListWithSelectionUseCaseProvider,
      Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider,
      Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BonusFidAnalytics> loyaltyBonusAnalyticsProvider) {
    this.updateMidFidClubUseCaseProvider = updateMidFidClubUseCaseProvider;
    this.getLoyaltyBonusListWithSelectionUseCaseProvider = getLoyaltyBonusListWithSelectionUseCaseProvider;
    this.saveHasPrimeFidUseCaseProvider = saveHasPrimeFidUseCaseProvider;
    this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
    this.shouldShowPassCardUseCaseProvider = shouldShowPassCardUseCaseProvider;
    this.getPassCardCreationUrlProvider = getPassCardCreationUrlProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loyaltyBonusAnalyticsProvider = loyaltyBonusAnalyticsProvider;
  }

  @Override
  public BonusFidViewModel get() {
    // The provider get() calls run left to right in argument order; if one throws, the later
    // providers are not asked and no view model is created.
    return newInstance(updateMidFidClubUseCaseProvider.get(), getLoyaltyBonusListWithSelectionUseCaseProvider.get(), saveHasPrimeFidUseCaseProvider.get(), getActiveLoyaltyCardNumberUseCaseProvider.get(), shouldShowPassCardUseCaseProvider.get(), getPassCardCreationUrlProvider.get(), savedStateHandleProvider.get(), loyaltyBonusAnalyticsProvider.get());
  }

  /**
   * Static twin of the constructor with the same parameter order, returning a new factory on each
   * call rather than a shared one.
   */
  public static BonusFidViewModel_Factory create(
      Provider<UpdateMidFidClubUseCase> updateMidFidClubUseCaseProvider,
      Provider<GetLoyaltyBonusListWithSelectionUseCase> getLoyaltyBonusListWithSelectionUseCaseProvider,
      Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<ShouldShowPassCardUseCase> shouldShowPassCardUseCaseProvider,
      Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BonusFidAnalytics> loyaltyBonusAnalyticsProvider) {
    return new BonusFidViewModel_Factory(updateMidFidClubUseCaseProvider, getLoyaltyBonusListWithSelectionUseCaseProvider, saveHasPrimeFidUseCaseProvider, getActiveLoyaltyCardNumberUseCaseProvider, shouldShowPassCardUseCaseProvider, getPassCardCreationUrlProvider, savedStateHandleProvider, loyaltyBonusAnalyticsProvider);
  }

  /**
   * Takes already resolved dependencies, so the view model can be built without providers; get()
   * delegates here, so both paths construct it identically.
   */
  public static BonusFidViewModel newInstance(
      UpdateMidFidClubUseCase updateMidFidClubUseCase,
      GetLoyaltyBonusListWithSelectionUseCase getLoyaltyBonusListWithSelectionUseCase,
      SaveHasPrimeFidUseCase saveHasPrimeFidUseCase,
      GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase,
      ShouldShowPassCardUseCase shouldShowPassCardUseCase,
      GetPassCardCreationUrl getPassCardCreationUrl, SavedStateHandle savedStateHandle,
      BonusFidAnalytics loyaltyBonusAnalytics) {
    return new BonusFidViewModel(updateMidFidClubUseCase, getLoyaltyBonusListWithSelectionUseCase, saveHasPrimeFidUseCase, getActiveLoyaltyCardNumberUseCase, shouldShowPassCardUseCase, getPassCardCreationUrl, savedStateHandle, loyaltyBonusAnalytics);
  }
}
