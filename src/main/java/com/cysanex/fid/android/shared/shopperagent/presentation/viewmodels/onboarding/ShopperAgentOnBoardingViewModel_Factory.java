/*
 * Builds onboarding view models for the injection graph. The constructor stores a provider of the
 * eligibility use case, and get() takes a use case from that provider and passes it to
 * newInstance, which calls the view model constructor.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.onboarding;

import com.cysanex.fid.android.domain.interactors.shopperagent.IsUserEligibleForShopperAgentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopperAgentOnBoardingViewModel_Factory implements Factory<ShopperAgentOnBoardingViewModel> {
  /**
   * Kept as a provider rather than an instance, so the use case is only resolved when get() runs.
   */
  private final Provider<IsUserEligibleForShopperAgentUseCase> isUserEligibleForShopperAgentUseCaseProvider;

  public ShopperAgentOnBoardingViewModel_Factory(
      Provider<IsUserEligibleForShopperAgentUseCase> isUserEligibleForShopperAgentUseCaseProvider) {
    this.isUserEligibleForShopperAgentUseCaseProvider = isUserEligibleForShopperAgentUseCaseProvider;
  }

  @Override
  public ShopperAgentOnBoardingViewModel get() {
    // Each call constructs a new view model; whether successive view models share one use case
    // depends on the provider's own scoping.
    return newInstance(isUserEligibleForShopperAgentUseCaseProvider.get());
  }

  public static ShopperAgentOnBoardingViewModel_Factory create(
      Provider<IsUserEligibleForShopperAgentUseCase> isUserEligibleForShopperAgentUseCaseProvider) {
    return new ShopperAgentOnBoardingViewModel_Factory(isUserEligibleForShopperAgentUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds a use case can build the view model without any
   * provider.
   */
  public static ShopperAgentOnBoardingViewModel newInstance(
      IsUserEligibleForShopperAgentUseCase isUserEligibleForShopperAgentUseCase) {
    return new ShopperAgentOnBoardingViewModel(isUserEligibleForShopperAgentUseCase);
  }
}
