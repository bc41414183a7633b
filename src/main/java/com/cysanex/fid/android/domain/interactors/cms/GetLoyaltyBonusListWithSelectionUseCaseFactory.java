/*
 * Builds GetLoyaltyBonusListWithSelectionUseCase for Dagger from five dependencies, one Provider
 * each. The constructor only stores the providers. Each get() call resolves all five and passes
 * them to newInstance, which calls the use-case constructor, so every call returns a new use case.
 * create() is a static wrapper around the constructor. newInstance() lets a caller that already
 * holds resolved instances skip the providers.
 */
package com.cysanex.fid.android.domain.interactors.cms;

import account.StatusChecker;

import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLoyaltyBonusListWithSelectionUseCaseFactory implements Factory<GetLoyaltyBonusListWithSelectionUseCase> {
  /**
   * Holds the StatusChecker dependency; get() passes its value as the first constructor argument.
   */
  public final Provider<StatusChecker> sessionManagerProvider;

  public final Provider<FidelityHasCardFidUseCase> fidelityHasCardUseCaseProvider;

  public final Provider<GetLoyaltyBonusListUseCase> loyaltyBonusListUseCaseProvider;

  /**
   * Supplies the GetAccountInfoUseCase that becomes the fourth constructor argument.
   */
  public final Provider<GetAccountInfoUseCase> userUseCaseProvider;

  public final Provider<GetLoyaltyClubsUseCase> loyaltyClubsUseCaseProvider;

  public GetLoyaltyBonusListWithSelectionUseCaseFactory(
      Provider<StatusChecker> sessionManagerProvider,
      Provider<FidelityHasCardFidUseCase> fidelityHasCardUseCaseProvider,
      Provider<GetLoyaltyBonusListUseCase> loyaltyBonusListUseCaseProvider,
      Provider<GetAccountInfoUseCase> userUseCaseProvider,
      Provider<GetLoyaltyClubsUseCase> loyaltyClubsUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.fidelityHasCardUseCaseProvider = fidelityHasCardUseCaseProvider;
    this.loyaltyBonusListUseCaseProvider = loyaltyBonusListUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.loyaltyClubsUseCaseProvider = loyaltyClubsUseCaseProvider;
  }

  @Override
  public GetLoyaltyBonusListWithSelectionUseCase get() {
    // Java evaluates arguments left to right, so on every call the providers are resolved in field
    // order. If one throws, construction stops before the later providers are asked.
    return newInstance(sessionManagerProvider.get(), fidelityHasCardUseCaseProvider.get(), loyaltyBonusListUseCaseProvider.get(), userUseCaseProvider.get(), loyaltyClubsUseCaseProvider.get());
  }

  public static GetLoyaltyBonusListWithSelectionUseCaseFactory create(
      Provider<StatusChecker> sessionManagerProvider,
      Provider<FidelityHasCardFidUseCase> fidelityHasCardUseCaseProvider,
      Provider<GetLoyaltyBonusListUseCase> loyaltyBonusListUseCaseProvider,
      Provider<GetAccountInfoUseCase> userUseCaseProvider,
      Provider<GetLoyaltyClubsUseCase> loyaltyClubsUseCaseProvider) {
    // Keeps no reference to the factory it returns, so each call to create() yields a separate
    // factory over the same providers.
    return new GetLoyaltyBonusListWithSelectionUseCaseFactory(sessionManagerProvider, fidelityHasCardUseCaseProvider, loyaltyBonusListUseCaseProvider, userUseCaseProvider, loyaltyClubsUseCaseProvider);
  }

  /**
   * Construction path shared by get() and by callers that already hold dependencies. Parameters go
   * to the constructor in the order they are declared here.
   */
  public static GetLoyaltyBonusListWithSelectionUseCase newInstance(StatusChecker sessionManager,
      FidelityHasCardFidUseCase fidelityHasCardUseCase,
      GetLoyaltyBonusListUseCase loyaltyBonusListUseCase, GetAccountInfoUseCase userUseCase,
      GetLoyaltyClubsUseCase loyaltyClubsUseCase) {
    return new GetLoyaltyBonusListWithSelectionUseCase(sessionManager, fidelityHasCardUseCase, loyaltyBonusListUseCase, userUseCase, loyaltyClubsUseCase);
  }
}
