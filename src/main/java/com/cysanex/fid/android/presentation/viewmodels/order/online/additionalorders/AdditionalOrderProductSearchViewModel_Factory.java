/*
 * Builds AdditionalOrderProductSearchViewModel from eight providers. They cover search
 * suggestions, adding, clearing and reading search history, the additional order context, search
 * validation, a context and a dispatcher. The constructor and create only store the providers. get
 * reads each provider and passes the values in order to newInstance, which calls the view model
 * constructor. The qualifier metadata lists two qualifiers: the Context must be the application
 * context and the dispatcher must be the MainImmediateDispatcher binding.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import android.content.Context;

import com.cysanex.fid.android.domain.interactors.additionalorder.GetAdditionalOrderContextUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.AddSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.ClearSearchHistoryUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.GetProductSearchSuggestionsConsolidatedFlowUseCase;
import com.cysanex.fid.android.domain.interactors.product.search.GetSearchHistoryUseCase;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ValidateSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher"
})
@DaggerGenerated
public final class AdditionalOrderProductSearchViewModel_Factory implements Factory<AdditionalOrderProductSearchViewModel> {
  // Supplies the consolidated suggestions use case, whose type decides which binding is injected
  // here.
  private final Provider<GetProductSearchSuggestionsConsolidatedFlowUseCase> getProductSearchSuggestionsUseCaseProvider;

  private final Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider;

  private final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  private final Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider;

  // ValidateSearch is injected like the use cases, so it needs its own binding or an injectable
  // constructor.
  private final Provider<ValidateSearch> validateSearchProvider;

  // Bound under the ApplicationContext qualifier, so the view model receives the application
  // context and not an activity. Holding it therefore does not tie the view model to any
  // activity's lifetime.
  private final Provider<Context> contextProvider;

  // Qualified with MainImmediateDispatcher, like the dispatcher providers of the other view model
  // factories in this package.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AdditionalOrderProductSearchViewModel_Factory(
      Provider<GetProductSearchSuggestionsConsolidatedFlowUseCase> getProductSearchSuggestionsUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<ValidateSearch> validateSearchProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getProductSearchSuggestionsUseCaseProvider = getProductSearchSuggestionsUseCaseProvider;
    this.addSearchHistoryUseCaseProvider = addSearchHistoryUseCaseProvider;
    this.clearSearchHistoryUseCaseProvider = clearSearchHistoryUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.getAdditionalOrderContextUseCaseProvider = getAdditionalOrderContextUseCaseProvider;
    this.validateSearchProvider = validateSearchProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AdditionalOrderProductSearchViewModel get() {
    // Each call resolves all eight providers and builds a separate view model. The factory keeps
    // no reference to the view models it returns.
    return newInstance(getProductSearchSuggestionsUseCaseProvider.get(), addSearchHistoryUseCaseProvider.get(), clearSearchHistoryUseCaseProvider.get(), getSearchHistoryUseCaseProvider.get(), getAdditionalOrderContextUseCaseProvider.get(), validateSearchProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static AdditionalOrderProductSearchViewModel_Factory create(
      Provider<GetProductSearchSuggestionsConsolidatedFlowUseCase> getProductSearchSuggestionsUseCaseProvider,
      Provider<AddSearchHistoryUseCase> addSearchHistoryUseCaseProvider,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<GetAdditionalOrderContextUseCase> getAdditionalOrderContextUseCaseProvider,
      Provider<ValidateSearch> validateSearchProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Only stores the providers, and no dependency is resolved until get runs.
    return new AdditionalOrderProductSearchViewModel_Factory(getProductSearchSuggestionsUseCaseProvider, addSearchHistoryUseCaseProvider, clearSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, getAdditionalOrderContextUseCaseProvider, validateSearchProvider, contextProvider, dispatcherProvider);
  }

  // Takes ready instances instead of providers, so the view model can be built without the graph.
  public static AdditionalOrderProductSearchViewModel newInstance(
      GetProductSearchSuggestionsConsolidatedFlowUseCase getProductSearchSuggestionsUseCase,
      AddSearchHistoryUseCase addSearchHistoryUseCase,
      ClearSearchHistoryUseCase clearSearchHistoryUseCase,
      GetSearchHistoryUseCase getSearchHistoryUseCase,
      GetAdditionalOrderContextUseCase getAdditionalOrderContextUseCase,
      ValidateSearch validateSearch, Context context, CoroutineDispatcher dispatcher) {
    // Arguments are passed in the constructor's declared order. Any change to that constructor
    // must also be made here, in get and in create.
    return new AdditionalOrderProductSearchViewModel(getProductSearchSuggestionsUseCase, addSearchHistoryUseCase, clearSearchHistoryUseCase, getSearchHistoryUseCase, getAdditionalOrderContextUseCase, validateSearch, context, dispatcher);
  }
}
