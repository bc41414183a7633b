/*
 * Builds ProductAsideSummaryViewModel instances for Dagger from a single provider of
 * GetBudgetBoxBasketFlowUseCase. get takes a use case from the provider and hands it to
 * newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.product_aside_summary;

import com.cysanex.fid.android.scan.domain.interactors.GetBudgetBoxBasketFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductAsideSummaryViewModel_Factory implements Factory<ProductAsideSummaryViewModel> {
  private final Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider;

  public ProductAsideSummaryViewModel_Factory(
      Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider) {
    this.getBudgetBoxBasketFlowUseCaseProvider = getBudgetBoxBasketFlowUseCaseProvider;
  }

  /**
   * Asks the provider again on each call and returns a new view model; whether view models share a
   * use case depends on the provider's scope.
   */
  @Override
  public ProductAsideSummaryViewModel get() {
    return newInstance(getBudgetBoxBasketFlowUseCaseProvider.get());
  }

  public static ProductAsideSummaryViewModel_Factory create(
      Provider<GetBudgetBoxBasketFlowUseCase> getBudgetBoxBasketFlowUseCaseProvider) {
    return new ProductAsideSummaryViewModel_Factory(getBudgetBoxBasketFlowUseCaseProvider);
  }

  public static ProductAsideSummaryViewModel newInstance(
      GetBudgetBoxBasketFlowUseCase getBudgetBoxBasketFlowUseCase) {
    return new ProductAsideSummaryViewModel(getBudgetBoxBasketFlowUseCase);
  }
}
