/*
 * Builds ScanlibBasketCheckoutViewModel instances for Dagger from two providers. Each get() call
 * asks both providers for a dependency and passes them to newInstance, which calls the view model
 * constructor. create() wraps the providers in a new factory. Callers that already hold both
 * dependencies can call newInstance directly and skip the providers.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.basketcheckout;

import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase;
import com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics.ScanlibAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScanlibBasketCheckoutViewModel_Factory implements Factory<ScanlibBasketCheckoutViewModel> {
  /**
   * Read on every get() call, so whether each view model shares one ScanlibAnalytics or gets its
   * own depends on how the provider is bound.
   */
  private final Provider<ScanlibAnalytics> scanlibAnalyticsProvider;

  private final Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider;

  public ScanlibBasketCheckoutViewModel_Factory(
      Provider<ScanlibAnalytics> scanlibAnalyticsProvider,
      Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider) {
    this.scanlibAnalyticsProvider = scanlibAnalyticsProvider;
    this.getBudgetBoxBasketFlowUseCaseProvider = getBudgetBoxBasketFlowUseCaseProvider;
  }

  @Override
  public ScanlibBasketCheckoutViewModel get() {
    // The arguments are evaluated in constructor order, analytics first; if a provider throws, no
    // view model is built and that exception reaches the caller.
    return newInstance(scanlibAnalyticsProvider.get(), getBudgetBoxBasketFlowUseCaseProvider.get());
  }

  public static ScanlibBasketCheckoutViewModel_Factory create(
      Provider<ScanlibAnalytics> scanlibAnalyticsProvider,
      Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider) {
    return new ScanlibBasketCheckoutViewModel_Factory(scanlibAnalyticsProvider, getBudgetBoxBasketFlowUseCaseProvider);
  }

  public static ScanlibBasketCheckoutViewModel newInstance(ScanlibAnalytics scanlibAnalytics,
      GetBudgetBoxBasketFlowUseCase getBudgetBoxBasketFlowUseCase) {
    return new ScanlibBasketCheckoutViewModel(scanlibAnalytics, getBudgetBoxBasketFlowUseCase);
  }
}
