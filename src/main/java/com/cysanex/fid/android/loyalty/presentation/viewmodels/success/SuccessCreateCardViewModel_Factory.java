/*
 * Builds SuccessCreateCardViewModel instances for Dagger. The factory stores six providers when it
 * is constructed. Each get() call pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. create() is a static route to the same
 * factory constructor, and newInstance lets a caller that already holds the six dependencies skip
 * the providers. Argument order is the same across the constructor, create, get and newInstance,
 * and it has to keep matching the view model constructor's parameter order.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.success;

import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase;
import com.cysanex.fid.android.domain.interactors.consent.UpdateConsentsUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.UpdateMidFidClubUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.SuccessCreateCardAnalyticsDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessCreateCardViewModel_Factory implements Factory<SuccessCreateCardViewModel> {
  /**
   * Providers are kept rather than their values, so nothing is resolved when the factory is built;
   * every dependency is fetched only inside get().
   */
  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider;

  private final Provider<UpdateMidFidClubUseCase> updateMidFidClubUseCaseProvider;

  private final Provider<UpdateConsentsUseCase> updateConsentsUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;

  /**
   * Supplies the analytics delegate, which is passed last as the analytics argument.
   */
  private final Provider<SuccessCreateCardAnalyticsDelegate> analyticsProvider;

  /**
   * Only stores the six providers and calls none of them, so a provider that cannot yet supply its
   * value does not fail here.
   */
  public SuccessCreateCardViewModel_Factory(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider,
      Provider<UpdateMidFidClubUseCase> updateMidFidClubUseCaseProvider,
      Provider<UpdateConsentsUseCase> updateConsentsUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<SuccessCreateCardAnalyticsDelegate> analyticsProvider) {
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getAccountPresenceUseCaseProvider = getAccountPresenceUseCaseProvider;
    this.updateMidFidClubUseCaseProvider = updateMidFidClubUseCaseProvider;
    this.updateConsentsUseCaseProvider = updateConsentsUseCaseProvider;
    this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SuccessCreateCardViewModel get() {
    // Each call resolves the providers in declared order, user info first and analytics last, and
    // returns a new view model. Whether the six dependencies are shared between view models
    // depends on how each provider is bound, not on this method. If any provider throws, the
    // exception propagates out before the view model is built.
    return newInstance(getUserInfoUseCaseProvider.get(), getAccountPresenceUseCaseProvider.get(), updateMidFidClubUseCaseProvider.get(), updateConsentsUseCaseProvider.get(), getActiveLoyaltyCardNumberUseCaseProvider.get(), analyticsProvider.get());
  }

  public static SuccessCreateCardViewModel_Factory create(
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider,
      Provider<UpdateMidFidClubUseCase> updateMidFidClubUseCaseProvider,
      Provider<UpdateConsentsUseCase> updateConsentsUseCaseProvider,
      Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider,
      Provider<SuccessCreateCardAnalyticsDelegate> analyticsProvider) {
    // Wraps the constructor with the same six providers in the same order.
    return new SuccessCreateCardViewModel_Factory(getUserInfoUseCaseProvider, getAccountPresenceUseCaseProvider, updateMidFidClubUseCaseProvider, updateConsentsUseCaseProvider, getActiveLoyaltyCardNumberUseCaseProvider, analyticsProvider);
  }

  public static SuccessCreateCardViewModel newInstance(GetUserInfoUseCase getUserInfoUseCase,
      GetAccountPresenceUseCase getAccountPresenceUseCase,
      UpdateMidFidClubUseCase updateMidFidClubUseCase,
      UpdateConsentsUseCase updateConsentsUseCase,
      GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase,
      SuccessCreateCardAnalyticsDelegate analytics) {
    // A positional call, but all six parameter types differ, so swapping two arguments fails to
    // compile instead of passing silently.
    return new SuccessCreateCardViewModel(getUserInfoUseCase, getAccountPresenceUseCase, updateMidFidClubUseCase, updateConsentsUseCase, getActiveLoyaltyCardNumberUseCase, analytics);
  }
}
