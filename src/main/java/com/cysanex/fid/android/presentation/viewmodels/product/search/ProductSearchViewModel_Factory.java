/*
 * Creates ProductSearchViewModel objects from ten collaborators: search-suggestion,
 * search-history, remote-config, scan-tutorial and basket use cases, plus ProductSearchAnalytics,
 * ValidateSearch and BasketErrorDelegate. Each collaborator sits behind its own Provider. The
 * constructor and create() only store them, and get() resolves all ten at once and passes them
 * positionally through newInstance to the view model constructor. No scope or qualifier is
 * recorded, so each get() yields a new view model. Any sharing of collaborators between view
 * models depends on how each one is bound.
 */
package com.cysanex.fid.android.presentation.viewmodels.product.search;

import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsConsolidatedFlowUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.IsSearchPanelEnabledRemoteConfigUseCase;
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate;
import com.cysanex.fid.android.scan.domain.interactors.UpdateScanTutorialHasBeenShownUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductSearchViewModel_Factory implements Factory<ProductSearchViewModel> {
  /**
   * The field name speaks of a plain suggestions use case, but the type is the consolidated-flow
   * variant, and the type decides what is injected.
   */
  private final Provider<GetProductSearchSuggestionsConsolidatedFlowUseCase> getProductSearchSuggestionsUseCaseProvider;

  private final Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider;

  private final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<IsSearchPanelEnabledRemoteConfigUseCase> isSearchPanelEnabledRemoteConfigUseCaseProvider;

  private final Provider<UpdateScanTutorialHasBeenShownUseCase> updateScanTutorialHasBeenShownUseCaseProvider;

  private final Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider;

  /**
   * ProductSearchAnalytics comes from a factory that records no scope. Each view model therefore
   * normally receives a fresh analytics object, along with the Context, dispatcher and tracking
   * manager that object needs.
   */
  private final Provider<ProductSearchAnalytics> analyticsProvider;

  /**
   * ValidateSearch lives in this package next to ValidateSearchKt, whose private constant of 3 is
   * named as the minimum term size for a suggestion request.
   */
  private final Provider<ValidateSearch> validateSearchProvider;

  private final Provider<BasketErrorDelegate> basketErrorDelegateProvider;

  /**
   * Stores references only. Each provider is asked exactly once per get() and never before.
   */
  public ProductSearchViewModel_Factory(
      Provider<GetProductSearchSuggestionsConsolidatedFlowUseCase> getProductSearchSuggestionsUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<IsSearchPanelEnabledRemoteConfigUseCase> isSearchPanelEnabledRemoteConfigUseCaseProvider,
      Provider<UpdateScanTutorialHasBeenShownUseCase> updateScanTutorialHasBeenShownUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<ProductSearchAnalytics> analyticsProvider, Provider<ValidateSearch> validateSearchProvider,
      Provider<BasketErrorDelegate> basketErrorDelegateProvider) {
    this.getProductSearchSuggestionsUseCaseProvider = getProductSearchSuggestionsUseCaseProvider;
    this.addSearchHistoryUseCaseProvider = addSearchHistoryUseCaseProvider;
    this.clearSearchHistoryUseCaseProvider = clearSearchHistoryUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.isSearchPanelEnabledRemoteConfigUseCaseProvider = isSearchPanelEnabledRemoteConfigUseCaseProvider;
    this.updateScanTutorialHasBeenShownUseCaseProvider = updateScanTutorialHasBeenShownUseCaseProvider;
    this.updateBasketContentUseCaseProvider = updateBasketContentUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.validateSearchProvider = validateSearchProvider;
    this.basketErrorDelegateProvider = basketErrorDelegateProvider;
  }

  @Override
  public ProductSearchViewModel get() {
    // All ten providers are called in field order before the constructor runs; if any throws,
    // later ones are skipped and no view model is built. The order must mirror newInstance's
    // parameters. Because every type is distinct, a mismatch fails to compile rather than swapping
    // arguments.
    return newInstance(getProductSearchSuggestionsUseCaseProvider.get(), addSearchHistoryUseCaseProvider.get(), clearSearchHistoryUseCaseProvider.get(), getSearchHistoryUseCaseProvider.get(), isSearchPanelEnabledRemoteConfigUseCaseProvider.get(), updateScanTutorialHasBeenShownUseCaseProvider.get(), updateBasketContentUseCaseProvider.get(), analyticsProvider.get(), validateSearchProvider.get(), basketErrorDelegateProvider.get());
  }

  /**
   * Static alternative to the constructor that only stores the providers, so no use case is
   * created until get().
   */
  public static ProductSearchViewModel_Factory create(
      Provider<GetProductSearchSuggestionsConsolidatedFlowUseCase> getProductSearchSuggestionsUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<IsSearchPanelEnabledRemoteConfigUseCase> isSearchPanelEnabledRemoteConfigUseCaseProvider,
      Provider<UpdateScanTutorialHasBeenShownUseCase> updateScanTutorialHasBeenShownUseCaseProvider,
      Provider<UpdateBasketContentUseCase> updateBasketContentUseCaseProvider,
      Provider<ProductSearchAnalytics> analyticsProvider, Provider<ValidateSearch> validateSearchProvider,
      Provider<BasketErrorDelegate> basketErrorDelegateProvider) {
    return new ProductSearchViewModel_Factory(getProductSearchSuggestionsUseCaseProvider, addSearchHistoryUseCaseProvider, clearSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, isSearchPanelEnabledRemoteConfigUseCaseProvider, updateScanTutorialHasBeenShownUseCaseProvider, updateBasketContentUseCaseProvider, analyticsProvider, validateSearchProvider, basketErrorDelegateProvider);
  }

  /**
   * Direct path for callers holding resolved values. It adds no validation, so nulls pass straight
   * to the view model constructor.
   */
  public static ProductSearchViewModel newInstance(
      GetProductSearchSuggestionsConsolidatedFlowUseCase getProductSearchSuggestionsUseCase,
      AddSearchHistoryUseCase addSearchHistoryUseCase,
      ClearSearchHistoryUseCase clearSearchHistoryUseCase,
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      IsSearchPanelEnabledRemoteConfigUseCase isSearchPanelEnabledRemoteConfigUseCase,
      UpdateScanTutorialHasBeenShownUseCase updateScanTutorialHasBeenShownUseCase,
      UpdateBasketContentUseCase updateBasketContentUseCase, ProductSearchAnalytics analytics,
      ValidateSearch validateSearch, BasketErrorDelegate basketErrorDelegate) {
    return new ProductSearchViewModel(getProductSearchSuggestionsUseCase, addSearchHistoryUseCase, clearSearchHistoryUseCase, getSearchHistoryUseCase, isSearchPanelEnabledRemoteConfigUseCase, updateScanTutorialHasBeenShownUseCase, updateBasketContentUseCase, analytics, validateSearch, basketErrorDelegate);
  }
}
