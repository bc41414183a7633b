/*
 * Builds PrimeFidListViewModel for injection from twelve dependencies: ten use cases, the auth
 * session and an analytics delegate. Each dependency sits behind its own Provider field. get()
 * resolves all twelve in the constructor's order and forwards them through newInstance, so every
 * call yields a new view model. create() mirrors the public constructor, and newInstance is the
 * only place here that calls the view model constructor.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.bonus;

import app.account4.AuthSession;

import app.consent.ConsentOptInUseCase;

import com.cysanex.fid.android.cms.domain.interactors.GetCmsPrimeFidListUseCase;
import com.cysanex.fid.android.domain.interactors.amp.ShouldShowPassCardUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.IsFirstVisitPrimesFidelityUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.SaveHasPrimeFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.SetFirstVisitPrimesFidelityUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateMidFidClubFromPrimesUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyBonusAnalyticsInterfaceDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrimeFidListViewModelFactory implements Factory<PrimeFidListViewModel> {
  /**
   * Passed first to the view model; every Provider field is final and set once in the constructor.
   */
  public final Provider<UpdateMidFidClubFromPrimesUseCase> updateMidFidClubProvider;

  public final Provider<GetCmsPrimeFidListUseCase> cmsPrimeFidListProvider;

  public final Provider<GetLoyaltyClubsUseCase> loyaltyClubsProvider;

  /**
   * Despite its name, this provider holds a ConsentOptInUseCase, and newInstance calls the
   * matching parameter getResourcesUseCase; go by the type, which is passed fourth.
   */
  public final Provider<ConsentOptInUseCase> resourceProvider;

  /**
   * AuthSession is the only dependency here that is not a use case or the analytics delegate; it
   * is passed fifth.
   */
  public final Provider<AuthSession> sessionProvider;

  public final Provider<FidelityHasCardFidUseCase> hasCardProvider;

  public final Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidProvider;

  /**
   * Supplies GetAccountInfoUseCase, passed eighth, between the save use case and the first-visit
   * check.
   */
  public final Provider<GetAccountInfoUseCase> userProvider;

  /**
   * The read side of the first-visit flag; the matching setter use case comes from the next
   * provider, and both go to the same view model.
   */
  public final Provider<IsFirstVisitPrimesFidelityUseCase> firstVisitProvider;

  public final Provider<SetFirstVisitPrimesFidelityUseCase> setFirstVisitProvider;

  public final Provider<ShouldShowPassCardUseCase> passCardProvider;

  /**
   * The analytics delegate is always passed last to the view model.
   */
  public final Provider<LoyaltyBonusAnalyticsInterfaceDelegate> analyticsDelegateProvider;

  /**
   * Parameter order here, in create() and in newInstance follows the PrimeFidListViewModel
   * constructor. Changing that constructor means updating all three lists in step, along with the
   * field assignments below.
   */
  public PrimeFidListViewModelFactory(
      Provider<UpdateMidFidClubFromPrimesUseCase> updateMidFidClubProvider,
      Provider<GetCmsPrimeFidListUseCase> cmsPrimeFidListProvider,
      Provider<GetLoyaltyClubsUseCase> loyaltyClubsProvider,
      Provider<ConsentOptInUseCase> resourceProvider, Provider<AuthSession> sessionProvider,
      Provider<FidelityHasCardFidUseCase> hasCardProvider,
      Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidProvider,
      Provider<GetAccountInfoUseCase> userProvider,
      Provider<IsFirstVisitPrimesFidelityUseCase> firstVisitProvider,
      Provider<SetFirstVisitPrimesFidelityUseCase> setFirstVisitProvider,
      Provider<ShouldShowPassCardUseCase> passCardProvider,
      Provider<LoyaltyBonusAnalyticsInterfaceDelegate> analyticsDelegateProvider) {
    this.updateMidFidClubProvider = updateMidFidClubProvider;
    this.cmsPrimeFidListProvider = cmsPrimeFidListProvider;
    this.loyaltyClubsProvider = loyaltyClubsProvider;
    this.resourceProvider = resourceProvider;
    this.sessionProvider = sessionProvider;
    this.hasCardProvider = hasCardProvider;
    this.saveHasPrimeFidProvider = saveHasPrimeFidProvider;
    this.userProvider = userProvider;
    this.firstVisitProvider = firstVisitProvider;
    this.setFirstVisitProvider = setFirstVisitProvider;
    this.passCardProvider = passCardProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
  }

  @Override
  public PrimeFidListViewModel get() {
    // Calls each provider's get() once, left to right in constructor order; if any provider
    // throws, no view model is built and the remaining providers are not called.
    return newInstance(updateMidFidClubProvider.get(), cmsPrimeFidListProvider.get(), loyaltyClubsProvider.get(), resourceProvider.get(), sessionProvider.get(), hasCardProvider.get(), saveHasPrimeFidProvider.get(), userProvider.get(), firstVisitProvider.get(), setFirstVisitProvider.get(), passCardProvider.get(), analyticsDelegateProvider.get());
  }

  public static PrimeFidListViewModelFactory create(
      Provider<UpdateMidFidClubFromPrimesUseCase> updateMidFidClubProvider,
      Provider<GetCmsPrimeFidListUseCase> cmsPrimeFidListProvider,
      Provider<GetLoyaltyClubsUseCase> loyaltyClubsProvider,
      Provider<ConsentOptInUseCase> resourceProvider, Provider<AuthSession> sessionProvider,
      Provider<FidelityHasCardFidUseCase> hasCardProvider,
      Provider<SaveHasPrimeFidUseCase> saveHasPrimeFidProvider,
      Provider<GetAccountInfoUseCase> userProvider,
      Provider<IsFirstVisitPrimesFidelityUseCase> firstVisitProvider,
      Provider<SetFirstVisitPrimesFidelityUseCase> setFirstVisitProvider,
      Provider<ShouldShowPassCardUseCase> passCardProvider,
      Provider<LoyaltyBonusAnalyticsInterfaceDelegate> analyticsDelegateProvider) {
    // Forwards the twelve providers unchanged, in the same order as the constructor.
    return new PrimeFidListViewModelFactory(updateMidFidClubProvider, cmsPrimeFidListProvider, loyaltyClubsProvider, resourceProvider, sessionProvider, hasCardProvider, saveHasPrimeFidProvider, userProvider, firstVisitProvider, setFirstVisitProvider, passCardProvider, analyticsDelegateProvider);
  }

  /**
   * Lets code that already holds the twelve dependencies build the view model without providers;
   * get() also goes through here.
   */
  public static PrimeFidListViewModel newInstance(UpdateMidFidClubFromPrimesUseCase updateMidFidClubFromPrimesUseCase,
      GetCmsPrimeFidListUseCase getCmsPrimeFidListUseCase,
      GetLoyaltyClubsUseCase getLoyaltyClubsUseCase, ConsentOptInUseCase getResourcesUseCase,
      AuthSession authSession, FidelityHasCardFidUseCase fidelityHasCardFidUseCase,
      SaveHasPrimeFidUseCase saveHasPrimeFidUseCase,
      GetAccountInfoUseCase getAccountInfoUseCase, IsFirstVisitPrimesFidelityUseCase isFirstVisitPrimesFidelityUseCase,
      SetFirstVisitPrimesFidelityUseCase setFirstVisitPrimesFidelityUseCase,
      ShouldShowPassCardUseCase shouldShowPassCardUseCase,
      LoyaltyBonusAnalyticsInterfaceDelegate loyaltyBonusAnalyticsInterfaceDelegate) {
    return new PrimeFidListViewModel(updateMidFidClubFromPrimesUseCase, getCmsPrimeFidListUseCase, getLoyaltyClubsUseCase, getResourcesUseCase, authSession, fidelityHasCardFidUseCase, saveHasPrimeFidUseCase, getAccountInfoUseCase, isFirstVisitPrimesFidelityUseCase, setFirstVisitPrimesFidelityUseCase, shouldShowPassCardUseCase, loyaltyBonusAnalyticsInterfaceDelegate);
  }
}
