/*
 * Builds LoyaltyHistoryDetailsViewModel instances for the dependency graph from three providers:
 * the transaction-details use case, the SavedStateHandle and the analytics object. The graph calls
 * create once with the providers, then calls get each time it needs a view model. get pulls a
 * value from each provider and passes them to newInstance, which is the only place in this class
 * that calls the view model constructor.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.historydetails;

import androidx.lifecycle.SavedStateHandle;

import com.cysanex.fid.android.loyalty.domain.interactors.GetFidHistoryTransactionDetailsUseCase;
import com.cysanex.fid.android.loyalty.presentation.analytics.LoyaltyHistoryDetailsAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyHistoryDetailsViewModel_Factory implements Factory<LoyaltyHistoryDetailsViewModel> {
  /**
   * The class stores providers rather than values, so every get call resolves its dependencies
   * again. Whether a provider returns the same object each time depends on that provider's own
   * scoping.
   */
  private final Provider<GetFidHistoryTransactionDetailsUseCase> getFidHistoryTransactionDetailsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoyaltyHistoryDetailsAnalytics> analyticsProvider;

  public LoyaltyHistoryDetailsViewModel_Factory(
      Provider<GetFidHistoryTransactionDetailsUseCase> getFidHistoryTransactionDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoyaltyHistoryDetailsAnalytics> analyticsProvider) {
    this.getFidHistoryTransactionDetailsUseCaseProvider = getFidHistoryTransactionDetailsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoyaltyHistoryDetailsViewModel get() {
    // The argument order must match newInstance and the view model constructor: use case, then
    // saved state, then analytics.
    return newInstance(getFidHistoryTransactionDetailsUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static LoyaltyHistoryDetailsViewModel_Factory create(
      Provider<GetFidHistoryTransactionDetailsUseCase> getFidHistoryTransactionDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoyaltyHistoryDetailsAnalytics> analyticsProvider) {
    return new LoyaltyHistoryDetailsViewModel_Factory(getFidHistoryTransactionDetailsUseCaseProvider, savedStateHandleProvider, analyticsProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the view model without
   * wrapping them in providers.
   */
  public static LoyaltyHistoryDetailsViewModel newInstance(
      GetFidHistoryTransactionDetailsUseCase getFidHistoryTransactionDetailsUseCase,
      SavedStateHandle savedStateHandle, LoyaltyHistoryDetailsAnalytics analytics) {
    return new LoyaltyHistoryDetailsViewModel(getFidHistoryTransactionDetailsUseCase, savedStateHandle, analytics);
  }
}
