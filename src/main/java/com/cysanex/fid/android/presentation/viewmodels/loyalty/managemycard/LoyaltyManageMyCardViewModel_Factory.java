/*
 * Builds LoyaltyManageMyCardViewModel instances for dependency injection. The constructor stores
 * three providers, and each get() call pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. create is the static entry point that wraps
 * the providers in a new factory, while newInstance lets callers that already hold the three
 * dependencies bypass the providers. Nothing is cached here, so each get() call builds a new view
 * model.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.managemycard;

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyManageMyCardAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyManageMyCardViewModel_Factory implements Factory<LoyaltyManageMyCardViewModel> {
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider;

  private final Provider<LoyaltyManageMyCardAnalytics> analyticsProvider;

  public LoyaltyManageMyCardViewModel_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<LoyaltyManageMyCardAnalytics> analyticsProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getActiveLoyaltyCardUseCaseProvider = getActiveLoyaltyCardUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyManageMyCardViewModel get() {
    // Providers are queried in constructor-parameter order (user info, active card, analytics), so
    // each provider's own scoping decides whether the dependencies are shared or new on every
    // call.
    return newInstance(getUserInfoUseCaseProvider.get(), getActiveLoyaltyCardUseCaseProvider.get(), analyticsProvider.get());
  }

  public static LoyaltyManageMyCardViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<LoyaltyManageMyCardAnalytics> analyticsProvider) {
    return new LoyaltyManageMyCardViewModel_Factory(getUserInfoUseCaseProvider, getActiveLoyaltyCardUseCaseProvider, analyticsProvider);
  }

  public static LoyaltyManageMyCardViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      GetActiveLoyaltyCardUseCase getActiveLoyaltyCardUseCase,
      LoyaltyManageMyCardAnalytics analytics) {
    return new LoyaltyManageMyCardViewModel(getUserInfoUseCase, getActiveLoyaltyCardUseCase, analytics);
  }
}
