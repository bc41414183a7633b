/*
 * Supplies LoyaltyHistoryViewModel instances to Dagger from five providers: card balance, history
 * transactions, user operations, active loyalty card and analytics. The constructor only stores
 * the providers, and nothing is resolved until get is called. get resolves each provider once per
 * call and passes the results to newInstance. create is the static entry point that wraps the
 * providers, and newInstance builds the view model from values already at hand.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.history;

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetFidHistoryTransactionsUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetUserOperationsUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyHistoryViewModel_Factory implements Factory<LoyaltyHistoryViewModel> {
  private final Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider;

  private final Provider<GetFidHistoryTransactionsUseCase> getFidHistoryTransactionsUseCaseProvider;

  /**
   * Supplies the GetUserOperationsUseCase that fills the third constructor argument.
   */
  private final Provider<GetUserOperationsUseCase> getOperationsUseCaseProvider;

  private final Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider;

  private final Provider<LoyaltyHistoryAnalytics> analyticsProvider;

  public LoyaltyHistoryViewModel_Factory(
      Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider,
      Provider<GetFidHistoryTransactionsUseCase> getFidHistoryTransactionsUseCaseProvider,
      Provider<GetUserOperationsUseCase> getOperationsUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<LoyaltyHistoryAnalytics> analyticsProvider) {
    this.getLoyaltyCardBalanceUseCaseProvider = getLoyaltyCardBalanceUseCaseProvider;
    this.getFidHistoryTransactionsUseCaseProvider = getFidHistoryTransactionsUseCaseProvider;
    this.getOperationsUseCaseProvider = getOperationsUseCaseProvider;
    this.getActiveLoyaltyCardUseCaseProvider = getActiveLoyaltyCardUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyHistoryViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order: balance, history
    // transactions, user operations, active card, then analytics. The five types are distinct, so
    // passing the arguments in the wrong order fails to compile rather than mixing up
    // dependencies.
    return newInstance(getLoyaltyCardBalanceUseCaseProvider.get(), getFidHistoryTransactionsUseCaseProvider.get(), getOperationsUseCaseProvider.get(), getActiveLoyaltyCardUseCaseProvider.get(), analyticsProvider.get());
  }

  public static LoyaltyHistoryViewModel_Factory create(
      Provider<GetLoyaltyCardBalanceUseCase> getLoyaltyCardBalanceUseCaseProvider,
      Provider<GetFidHistoryTransactionsUseCase> getFidHistoryTransactionsUseCaseProvider,
      Provider<GetUserOperationsUseCase> getOperationsUseCaseProvider,
      Provider<GetActiveLoyaltyCardUseCase> getActiveLoyaltyCardUseCaseProvider,
      Provider<LoyaltyHistoryAnalytics> analyticsProvider) {
    // Arguments are passed in the same order in which the constructor stores them.
    return new LoyaltyHistoryViewModel_Factory(getLoyaltyCardBalanceUseCaseProvider, getFidHistoryTransactionsUseCaseProvider, getOperationsUseCaseProvider, getActiveLoyaltyCardUseCaseProvider, analyticsProvider);
  }

  public static LoyaltyHistoryViewModel newInstance(
      GetLoyaltyCardBalanceUseCase getLoyaltyCardBalanceUseCase,
      GetFidHistoryTransactionsUseCase getFidHistoryTransactionsUseCase,
      GetUserOperationsUseCase getOperationsUseCase,
      GetActiveLoyaltyCardUseCase getActiveLoyaltyCardUseCase,
      LoyaltyHistoryAnalytics analytics) {
    // Takes resolved values instead of providers, so no provider is consulted, and the caller
    // decides whether any dependency is shared between view models.
    return new LoyaltyHistoryViewModel(getLoyaltyCardBalanceUseCase, getFidHistoryTransactionsUseCase, getOperationsUseCase, getActiveLoyaltyCardUseCase, analytics);
  }
}
